/*
 * Data binding that ties a RuleManageViewModel's name, description, price and selected-index
 * observables to two text fields, a slider and a pair of chips, and routes six clicks back to the
 * view model. onFieldChange and setViewModel set bits in mDirtyFlags under the object's lock.
 * executeBindings later takes and clears those bits and refreshes only the affected views. Text
 * and slider edits flow back through the three SettingChangeCallback fields into the same
 * observables. The constructor ends with invalidateAll so that the first pass installs the
 * listeners and loads every value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import top.quatevik.notificationfilter.R;

public class RuleInformationBinding extends ActivityRuleManageInfoBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to binding slots 10 to 13. Those views are found by id and only handed
     * to the base constructor, while slots 0 to 9 are tagged views kept in this class's fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final MaterialCardView rootCard;
    public final ImageButton backButton;
    public final ImageButton actionButton;
    public final ImageButton helpButton;
    public final Chip enabledChip;
    public final Chip disabledChip;
    public final ImageButton docsButton;
    public final TextInputEditText nameEdit;
    public final TextInputEditText descriptionEdit;
    public final Slider priceSlider;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback0;
    public final View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.packageGroupContainer, 10);
        sViewsWithIds.put(R.id.rule_name, 11);
        sViewsWithIds.put(R.id.rule_description, 12);
        sViewsWithIds.put(R.id.priceContainer, 13);
    }

    public RuleInformationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 14 views into one array indexed by slot, and the
        // three-argument constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));

    }

    public RuleInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ChipGroup) bindings[10], (LinearLayout) bindings[13]
                , (TextInputLayout) bindings[12], (TextInputLayout) bindings[11]
        );
        this.rootCard = (MaterialCardView) bindings[0];
        // Each view's tag is cleared once the view has been fetched into its field.
        this.rootCard.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.actionButton = (ImageButton) bindings[2];
        this.actionButton.setTag(null);
        this.helpButton = (ImageButton) bindings[3];
        this.helpButton.setTag(null);
        this.enabledChip = (Chip) bindings[4];
        this.enabledChip.setTag(null);
        this.disabledChip = (Chip) bindings[5];
        this.disabledChip.setTag(null);
        this.docsButton = (ImageButton) bindings[6];
        this.docsButton.setTag(null);
        this.nameEdit = (TextInputEditText) bindings[7];
        this.nameEdit.setTag(null);
        this.descriptionEdit = (TextInputEditText) bindings[8];
        this.descriptionEdit.setTag(null);
        this.priceSlider = (Slider) bindings[9];
        this.priceSlider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 4);
        // The number given to each ClickCallback is the sourceId that onClick switches on, and it
        // differs from the field suffix: mCallback0 is 1, mCallback1 is 2, mCallback2 is 3,
        // mCallback3 is 4, mCallback5 is 5 and mCallback4 is 6.
        mCallback1 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback2 = new ClickCallback(this, 3);
        mCallback0 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 6);
        // Sets the full-refresh bit, replacing the all-ones start value of mDirtyFlags, so the
        // first executeBindings installs listeners and reads every observable.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough because every section mask in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is name, 1 is selected index, 2 is
     * description and 3 is price. An unknown slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnVal;
        switch (localFieldId) {
            case 0:
                returnVal = onNameChanged((ObservableValue) object, fieldId);
                break;
            case 1:
                returnVal = onChipVisibilityChanged((ObservableValue) object, fieldId);
                break;
            case 2:
                returnVal = onDescriptionChanged((ObservableValue) object, fieldId);
                break;
            case 3:
                returnVal = onPriceChanged((ObservableValue) object, fieldId);
                break;
            default:
                returnVal = false;
                break;
        }
        return returnVal;
    }

    /**
     * sourceId comes from the ClickCallback numbers set in the constructor. With no view model,
     * every click is ignored. The chips, 4 and 5, select index 0 and 1, and executeBindings turns
     * that index back into their checked states.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final RuleManageViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.showShortcutDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.getSubTitleType(callbackArg_0);
                }
                break;
            }
            // Help (3) and docs (6) both open the same fixed documentation address.
            case 3: {
                if (viewModel != null) {
                    viewModel.openUrl("https://docs.app.example/docs/tutorial-basics/rule/information/rule_information");
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.setSelectedIndex(0);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.setSelectedIndex(1);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.openUrl("https://docs.app.example/docs/tutorial-basics/rule/information/rule_information");
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(RuleManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every section mask, so the next pass re-reads all four observables
            // from the new view model and re-registers each slot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 sets the selected-index bit 0x2; any other field id is reported as unhandled.
     * The other three handlers do the same for 0x4, 0x8 and 0x1.
     */
    public final boolean onChipVisibilityChanged(ObservableValue observableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onPriceChanged(ObservableValue observableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onDescriptionChanged(ObservableValue observableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onNameChanged(ObservableValue observableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit layout: 0x1 is name, 0x2 selected index, 0x4 description and 0x8 price (observable slots
     * 0 to 3); 0x10 means the view model was replaced and 0x20 means a full refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps any bits set while the views
            // update for the next pass, rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RuleManageViewModel viewModel = this.viewModel;
        String nameEditTextString;
        String descriptionEditTextString;
        float priceSliderSetValue;
        boolean disabledChipChecked;
        boolean enabledChipChecked;
        // 0x3f covers all six bits. Each inner section also fires on 0x10 or 0x20, so a new view
        // model or a full refresh reloads everything. For example, if only the price changed the
        // flags are 0x8, so only the 0x38 block runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableValue ruleName;
                if (viewModel != null) {
                    ruleName = viewModel.getRuleName();
                } else {
                    ruleName = null;
                }
                // Re-registers slot 0 with the current observable, which is null when there is no
                // view model.
                FlowBindings.updateRegistration(this, 0, ruleName);
                if (ruleName != null) {
                    nameEditTextString = (String) ruleName.getValue();
                } else {
                    nameEditTextString = null;
                }
            } else {
                nameEditTextString = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableValue selectedIndex;
                if (viewModel != null) {
                    selectedIndex = viewModel.getSelectedIndexState();
                } else {
                    selectedIndex = null;
                }
                FlowBindings.updateRegistration(this, 1, selectedIndex);
                // safeUnbox turns a null Integer into 0. So with no view model or no value, the
                // enabled chip ends up checked and the disabled chip unchecked.
                int selected = ViewDataBinding.safeUnbox(selectedIndex != null ? (Integer) selectedIndex.getValue() : null);
                enabledChipChecked = selected == 0;
                disabledChipChecked = selected == 1;
            } else {
                disabledChipChecked = false;
                enabledChipChecked = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableValue ruleDescription;
                if (viewModel != null) {
                    ruleDescription = viewModel.getRuleDescription();
                } else {
                    ruleDescription = null;
                }
                FlowBindings.updateRegistration(this, 2, ruleDescription);
                if (ruleDescription != null) {
                    descriptionEditTextString = (String) ruleDescription.getValue();
                } else {
                    descriptionEditTextString = null;
                }
            } else {
                descriptionEditTextString = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableValue rulePrice;
                if (viewModel != null) {
                    rulePrice = viewModel.getRulePrice();
                } else {
                    rulePrice = null;
                }
                FlowBindings.updateRegistration(this, 3, rulePrice);
                // A missing view model or value leaves the slider at 0.0.
                priceSliderSetValue = ViewDataBinding.safeUnbox(rulePrice != null ? (Float) rulePrice.getValue() : null);
            } else {
                priceSliderSetValue = 0.0F;
            }
        } else {
            nameEditTextString = null;
            descriptionEditTextString = null;
            priceSliderSetValue = 0.0F;
            disabledChipChecked = false;
            enabledChipChecked = false;
        }
        // Click listeners and the three inverse-binding watchers are attached only when 0x20 is
        // set, which happens after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(mCallback0);
            this.actionButton.setOnClickListener(mCallback1);
            this.helpButton.setOnClickListener(mCallback2);
            this.enabledChip.setOnClickListener(mCallback3);
            this.disabledChip.setOnClickListener(mCallback5);
            this.docsButton.setOnClickListener(mCallback4);
            BindingAdapters.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.descriptionEdit, null, null, null, descriptionEditandroidTextAttrChanged);
            SliderBindingAdapter.setSliderListener(this.priceSlider, priceSliderandroidValueAttrChanged);
        }
        // Views are written only for sections whose bits were dirty, so the null or 0 defaults of
        // skipped sections never reach the widgets.
        if ((dirtyFlags & 0x32L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enabledChip, enabledChipChecked);
            CompoundButtonBindingAdapter.setChecked(this.disabledChip, disabledChipChecked);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setTextValue(this.nameEdit, nameEditTextString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setTextValue(this.descriptionEdit, descriptionEditTextString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.priceSlider.setValue(priceSliderSetValue);
        }
    }
    // Inverse Binding Event Handlers
    public SettingChangeCallback nameEditandroidTextAttrChanged = new SettingChangeCallback() {
        @Override
        public void onChanged() {
            // Copies the edited text into ruleName. The edit is dropped when the view model or the
            // observable is null.
            String nameEditTextString = BindingAdapters.getTextValue(nameEdit);
            RuleManageViewModel viewModel = RuleInformationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue ruleName = viewModel.getRuleName();
                if (ruleName != null) {
                    ruleName.setValue(nameEditTextString);
                }
            }
        }
    };
    /**
     * Same pattern for the description field, writing into ruleDescription.
     */
    public SettingChangeCallback descriptionEditandroidTextAttrChanged = new SettingChangeCallback() {
        @Override
        public void onChanged() {
            String descriptionEditTextString = BindingAdapters.getTextValue(descriptionEdit);
            RuleManageViewModel viewModel = RuleInformationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue ruleDescription = viewModel.getRuleDescription();
                if (ruleDescription != null) {
                    ruleDescription.setValue(descriptionEditTextString);
                }
            }
        }
    };

    /**
     * Same pattern for the slider, pushing its float value into rulePrice.
     */
    public SettingChangeCallback priceSliderandroidValueAttrChanged = new SettingChangeCallback() {
        @Override
        public void onChanged() {
            float priceSliderSetValue = SliderBindingAdapter.getSliderValue(priceSlider);
            RuleManageViewModel viewModel = RuleInformationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue rulePrice = viewModel.getRulePrice();
                if (rulePrice != null) {
                    rulePrice.setValue(priceSliderSetValue);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
