/*
 * Binds a rule settings layout to a RuleSettingsViewModel in both directions. Setting the view
 * model, or a change in one of four observable values, sets bits in dirtyFlags; t takes and clears
 * those bits under the lock, reads only the values they call for, and pushes them into the chips,
 * input field, sliders and switches. In the other direction four listeners, attached on a full
 * rebind, copy slider and switch values back into the view model's observables. Start, switch,
 * slider and end values use local field ids 0 to 3, shared by N and the executeBinding calls in t.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import top.quatevik.notificationfilter.R;

public class RuleSettingsBinding extends BaseRuleSettingsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five layout ids to slots 12 to 16 of the 17-slot bindings array that the constructor
     * reads by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final TextInputLayout inputLayout;
    public final Slider slider;
    public final Switch enableSwitch;
    public final Switch repeatSwitch;
    public final Switch weekendSwitch;
    public final Switch allDateSwitch;
    /**
     * Copies the main slider's value into the view model's slider observable; a null view model or
     * observable drops the value.
     */
    public SettingChangeCallback sliderValueListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getValue(RuleSettingsBinding.getSlider(RuleSettingsBinding.this));
            RuleSettingsViewModel vm = RuleSettingsBinding.this.viewModel;
            if (vm != null) {
                ObservableValue sliderNode = vm.getSliderValue();
                if (sliderNode != null) {
                    sliderNode.setValue(Float.valueOf(value));
                }
            }
        }
    };
    /**
     * Reads allDateSwitch, not the other switches, and writes its checked state to the switch
     * observable.
     */
    public SettingChangeCallback switchCheckedListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            boolean checked = RuleSettingsBinding.getAllDateSwitch(RuleSettingsBinding.this).isChecked();
            RuleSettingsViewModel vm = RuleSettingsBinding.this.viewModel;
            if (vm != null) {
                ObservableValue switchNode = vm.getSwitchChecked();
                if (switchNode != null) {
                    switchNode.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    /**
     * Same null-guarded copy, from startSlider into the start value observable.
     */
    public SettingChangeCallback startValueListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getValue(RuleSettingsBinding.this.startSlider);
            RuleSettingsViewModel vm = RuleSettingsBinding.this.viewModel;
            if (vm != null) {
                ObservableValue sliderNode = vm.getStartValue();
                if (sliderNode != null) {
                    sliderNode.setValue(Float.valueOf(value));
                }
            }
        }
    };
    /**
     * Mirror of the start listener, from endSlider into the end value observable.
     */
    public SettingChangeCallback endValueListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getValue(RuleSettingsBinding.this.endSlider);
            RuleSettingsViewModel vm = RuleSettingsBinding.this.viewModel;
            if (vm != null) {
                ObservableValue sliderNode = vm.getEndValue();
                if (sliderNode != null) {
                    sliderNode.setValue(Float.valueOf(value));
                }
            }
        }
    };
    // Dirty bits: 1 start value, 2 switch, 4 slider, 8 end value, 16 view model, 32 everything.
    public long dirtyFlags = -1L;

    static {
        // Slots 12 to 14 are cast to Chip and 15 and 16 to ChipGroup in the next constructor, so
        // moving an id here changes which cast its view meets.
        sViewsWithIds.put(R.id.allDate, 12);
        sViewsWithIds.put(R.id.mondayToFridayDate, 13);
        sViewsWithIds.put(R.id.saturdayAndSundayDate, 14);
        sViewsWithIds.put(R.id.execDateContainer, 15);
        sViewsWithIds.put(R.id.runTimeRangeContainer, 16);
    }

    public RuleSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 17-entry array, indexes 0 to 16, is cast slot by slot in the next constructor; a
        // slot holding another view type fails with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public RuleSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids, 0 to 3, that N dispatches.
        super(bindingComponent, root, 4, (Chip)bindings[1], (Chip)bindings[12], (ChipGroup)bindings[9], (ChipGroup)bindings[15], (Chip)bindings[13], (Slider)bindings[6], (Slider)bindings[7], (ChipGroup)bindings[16], (TextInputEditText)bindings[11], (Chip)bindings[14]);
        this.summaryChip.setTag((Object)null);
        this.chipGroup.setTag((Object)null);
        LinearLayout linearLayout = (LinearLayout)bindings[0];
        this.rootLayout = linearLayout;
        this.rootLayout.setTag((Object)null);
        TextInputLayout textInputLayout = (TextInputLayout)bindings[10];
        this.inputLayout = textInputLayout;
        this.inputLayout.setTag((Object)null);
        Slider sliderView = (Slider)bindings[2];
        this.slider = sliderView;
        this.slider.setTag((Object)null);
        Switch enableView = (Switch)bindings[3];
        this.enableSwitch = enableView;
        this.enableSwitch.setTag((Object)null);
        Switch repeatView = (Switch)bindings[4];
        this.repeatSwitch = repeatView;
        this.repeatSwitch.setTag((Object)null);
        Switch weekendView = (Switch)bindings[5];
        this.weekendSwitch = weekendView;
        this.weekendSwitch.setTag((Object)null);
        Switch allDateView = (Switch)bindings[8];
        this.allDateSwitch = allDateView;
        this.allDateSwitch.setTag((Object)null);
        this.startSlider.setTag((Object)null);
        this.endSlider.setTag((Object)null);
        this.inputEditText.setTag((Object)null);
        // J comes only after every view field is assigned; it sets dirtyFlags to 32 so the next
        // pass binds everything and attaches the listeners.
        this.Z(root);
        this.J();
    }

    /**
     * Static accessor that sliderValueListener uses to reach the main slider.
     */
    public static Slider getSlider(RuleSettingsBinding binding) {
        return binding.slider;
    }

    public static Switch getAllDateSwitch(RuleSettingsBinding binding) {
        return binding.allDateSwitch;
    }

    /**
     * True while any bit is set, including the initial -1 and the 32 that J sets.
     */
    @Override
    public boolean H() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void J() {
        synchronized(this) {
            this.dirtyFlags = 32L;
        }

        this.R();
    }

    @Override
    public boolean N(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelStartValue((ObservableValue)object, fieldId);
        case 1:
            return this.onChangeViewModelSwitchValue((ObservableValue)object, fieldId);
        case 2:
            return this.onChangeViewModelSliderValue((ObservableValue)object, fieldId);
        case 3:
            return this.onChangeViewModelEndValue((ObservableValue)object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public void setViewModel(RuleSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.e(13);
        super.R();
    }

    /**
     * Only fieldId 0 sets the slider bit 4 and returns true; any other fieldId returns false and
     * leaves the flags alone.
     */
    public final boolean onChangeViewModelSliderValue(ObservableValue viewModelSliderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule, setting switch bit 2.
     */
    public final boolean onChangeViewModelSwitchValue(ObservableValue viewModelSwitchValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule, setting start value bit 1.
     */
    public final boolean onChangeViewModelStartValue(ObservableValue viewModelStartValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule, setting end value bit 8.
     */
    public final boolean onChangeViewModelEndValue(ObservableValue viewModelEndValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void t() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RuleSettingsViewModel viewModel = this.viewModel;
        String chipText;
        boolean viewModelEditable;
        int chipGroupVisibility;
        float startValue;
        float endValue;
        int hasEndValue;
        String inputText;
        boolean editable;
        float sliderValue;
        boolean switchChecked;
        // 63 covers the six input bits; with none set every value keeps its default, and every
        // later check that touches a view also fails.
        if ((63L & dirtyFlags) != 0L) {
            // Bits 16 or 32 mean a new view model or a full rebind; only then are chip text, input
            // text and editability read.
            long viewModelFlags = dirtyFlags & 48L;
            if (viewModelFlags != 0L) {
                if (viewModel != null) {
                    chipText = viewModel.getChipText();
                    viewModelEditable = viewModel.isEditable();
                    inputText = viewModel.getInputText();
                    editable = viewModel.isEditable();
                } else {
                    viewModelEditable = false;
                    editable = false;
                    chipText = null;
                    inputText = null;
                }

                if (viewModelFlags != 0L) {
                    dirtyFlags |= editable ? 128L : 64L;
                }

                // An editable model shows the chip group (View.VISIBLE, 0); otherwise it is hidden
                // (View.GONE, 8).
                chipGroupVisibility = editable ? 0 : 8;
            } else {
                chipGroupVisibility = 0;
                viewModelEditable = false;
                editable = false;
                chipText = null;
                inputText = null;
            }

            // 49 is start bit 1 plus 16 and 32, so the start value is reread when it, the model or
            // everything changed; 50, 52 and 56 do the same for the switch, slider and end values.
            if ((dirtyFlags & 49L) != 0L) {
                ObservableValue viewModelStartValue;
                if (viewModel != null) {
                    viewModelStartValue = viewModel.getStartValue();
                } else {
                    viewModelStartValue = null;
                }

                // Index 0 ties this observable to local field id 0, which N routes to
                // onChangeViewModelStartValue.
                BindingObservers.executeBinding(this, 0, viewModelStartValue);
                // safeUnbox turns a null Float into 0.0, so a missing model, observable or value
                // gives 0.0.
                startValue = ViewDataBinding.safeUnbox(viewModelStartValue != null ? (Float)viewModelStartValue.getValue() : null);
            } else {
                startValue = 0.0F;
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableValue viewModelSwitchValue;
                if (viewModel != null) {
                    viewModelSwitchValue = viewModel.getSwitchChecked();
                } else {
                    viewModelSwitchValue = null;
                }

                // Index 1 matches onChangeViewModelSwitchValue in N; a missing value unboxes to
                // false.
                BindingObservers.executeBinding(this, 1, viewModelSwitchValue);
                switchChecked = ViewDataBinding.safeUnbox(viewModelSwitchValue != null ? (Boolean)viewModelSwitchValue.getValue() : null);
            } else {
                switchChecked = false;
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableValue viewModelSliderValue;
                if (viewModel != null) {
                    viewModelSliderValue = viewModel.getSliderValue();
                } else {
                    viewModelSliderValue = null;
                }

                BindingObservers.executeBinding(this, 2, viewModelSliderValue);
                sliderValue = ViewDataBinding.safeUnbox(viewModelSliderValue != null ? (Float)viewModelSliderValue.getValue() : null);
            } else {
                sliderValue = 0.0F;
            }

            long endFlags = dirtyFlags & 56L;
            if (endFlags != 0L) {
                ObservableValue viewModelEndValue;
                if (viewModel != null) {
                    viewModelEndValue = viewModel.getEndValue();
                } else {
                    viewModelEndValue = null;
                }

                BindingObservers.executeBinding(this, 3, viewModelEndValue);
                endValue = ViewDataBinding.safeUnbox(viewModelEndValue != null ? (Float)viewModelEndValue.getValue() : null);
                // Only a strictly positive end value counts; 0.0, negatives, NaN and a missing
                // value, unboxed to 0.0, do not.
                if (endValue > 0.0F) {
                    hasEndValue = 1;
                } else {
                    hasEndValue = 0;
                }

                // Bit 512 or 256 records the outcome in the local copy only, for the enable logic
                // below.
                if (endFlags != 0L) {
                    if (hasEndValue != 0) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            } else {
                endValue = 0.0F;
                hasEndValue = 0;
            }
        } else {
            sliderValue = 0.0F;
            endValue = 0.0F;
            startValue = 0.0F;
            chipGroupVisibility = 0;
            switchChecked = false;
            chipText = null;
            editable = false;
            inputText = null;
            hasEndValue = 0;
            viewModelEditable = false;
        }

        // With bit 256 (end value not above zero) and a model present, editability is read from
        // the model again; otherwise the value from the view model branch is used, which is false
        // when that branch did not run.
        boolean controlsEnabled = (dirtyFlags & 256L) != 0L && viewModel != null ? viewModel.isEditable() : viewModelEditable;
        long endValueFlags = dirtyFlags & 56L;
        // Example: end value 5.0 gives true; end value 0.0 with an editable model gives true
        // through controlsEnabled; with end bits clear it is false but is not applied.
        boolean switchEnabled = endValueFlags != 0L ? hasEndValue != 0 ? true : controlsEnabled : false;
        // Editing controls change state only when the model or a full rebind is pending; a bare
        // end value change updates allDateSwitch below but not these.
        if ((dirtyFlags & 48L) != 0L) {
            BindingAdapters.setText(this.summaryChip, chipText);
            this.chipGroup.setVisibility(chipGroupVisibility);
            this.inputLayout.setEnabled(editable);
            this.slider.setEnabled(controlsEnabled);
            this.enableSwitch.setEnabled(controlsEnabled);
            this.repeatSwitch.setEnabled(controlsEnabled);
            this.weekendSwitch.setEnabled(controlsEnabled);
            this.startSlider.setEnabled(controlsEnabled);
            this.endSlider.setEnabled(controlsEnabled);
            BindingAdapters.setText(this.inputEditText, inputText);
        }

        if ((dirtyFlags & 52L) != 0L) {
            this.slider.setValue(sliderValue);
        }

        // Listeners are attached only on a full rebind, bit 32, which J sets from the constructor,
        // so they are not reattached on every value change.
        if ((dirtyFlags & 32L) != 0L) {
            SliderBindingAdapter.setValueListener(this.slider, this.sliderValueListener);
            // allDateSwitch gets only the change callback; the first listener argument is null.
            CompoundButtonBindingAdapter.setListeners(this.allDateSwitch, null, this.switchCheckedListener);
            SliderBindingAdapter.setValueListener(this.startSlider, this.startValueListener);
            SliderBindingAdapter.setValueListener(this.endSlider, this.endValueListener);
        }

        if ((dirtyFlags & 50L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.allDateSwitch, switchChecked);
        }

        // The switch's enable state and the end slider's value both follow end bits 8, 16 or 32.
        if (endValueFlags != 0L) {
            this.allDateSwitch.setEnabled(switchEnabled);
            this.endSlider.setValue(endValue);
        }

        if ((dirtyFlags & 49L) != 0L) {
            this.startSlider.setValue(startValue);
        }

    }
}
