/*
 * Binds one rule row's views to a RuleViewModel using data binding and a bit set of pending
 * changes. The constructor takes views out of the mapped bindings array and marks everything
 * dirty. setViewModel sets bit 2. A change in the view model's warningState flow reaches
 * onFieldChange and onChangeValue, which set bit 1. invalidateAll sets bit 4. executeBindings
 * takes and clears the bits under the object lock, reads the view model and writes only the views
 * covered by the bits it took. dirtyFlags is read and written only inside synchronized(this)
 * blocks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.RuleSimpleInfo;
import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingUtil;

public class RuleItemBinding extends ItemBindingBase  {

    /**
     * - fields -
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // views
    public final TextView nameText;
    public final TextView valueText;
    public final ImageView enabledIcon;
    public final ImageView useIcon;
    public final ImageView fixedIcon;
    public final ImageView lockIcon;
    public final View dividerView;
    public final ImageView eventIcon;
    public final LinearLayout rootLayout;

    /**
     * Bit 1 means the warningState value changed, bit 2 means the view model was replaced, and bit
     * 4 means a full rebind. Bits from 0x8 upward are set only inside executeBindings.
     */
    public long dirtyFlags;


    /**
     * - init functions -
     */
    static {
        // The view with id event is placed at index 10 of the bindings array, which the
        // constructor passes to the base class as a LinearLayout.
        viewsWithIds.put(R.id.event, 10);
    }

    public RuleItemBinding(DataBindingComponent bindingComponent,
                              View root) {
        // Eleven slots, indices 0 to 10, match the highest index read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                includedLayouts, viewsWithIds));
    }

    public RuleItemBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // Slots 10 and 8 go to the base class, and the other slots are stored in this class's own
        // fields below.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[10]
                , (View) bindings[8]
        );
        // All bits are set first; invalidateAll at the end of the constructor replaces them with
        // 4.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, leaving the tags free for
        // other use.
        rootLayout.setTag((Object)null);

        nameText = (TextView) bindings[1];
        nameText.setTag((Object)null);
        valueText = (TextView) bindings[2];
        valueText.setTag((Object)null);
        enabledIcon = (ImageView) bindings[3];
        enabledIcon.setTag((Object)null);
        useIcon = (ImageView) bindings[4];
        useIcon.setTag((Object)null);
        fixedIcon = (ImageView) bindings[5];
        fixedIcon.setTag((Object)null);
        lockIcon = (ImageView) bindings[6];
        lockIcon.setTag((Object)null);
        dividerView = (View) bindings[7];
        dividerView.setTag((Object)null);
        eventIcon = (ImageView) bindings[9];
        eventIcon.setTag((Object)null);

        warningView.setTag((Object)null);

        setRootTag(root);
        // Ensures the first executeBindings writes every view, because 4 passes both the 0x6 and
        // 0x7 checks.
        this.invalidateAll();
    }

    public static RuleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<RuleItemBinding>inflateInternal(inflater, R.layout.item_rule, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected here, so the view model can be supplied only through setViewModel.
        return false;
    }

    /**
     * 检查是否包含未解决的绑定
     * 如果有未解决的绑定，则返回true。
     *
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * 使所有绑定无效。
     *
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any earlier bits are dropped, since bit 4 alone already
            // covers every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the warningState flow registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeValue((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(RuleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass reread count, warning and info and rewrite every view.
            this.dirtyFlags |= 2;
        }
        // property id of the view model
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public final boolean onChangeValue(MutableStateFlow value, int fieldId) {
        // Only field id 0 marks the binding dirty. Bit 1 alone later updates just eventIcon and
        // warningView, leaving the texts and the other icons as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Taking the flags and clearing them in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RuleViewModel viewModel = this.viewModel;
        String stateInfoSimpleName = null;
        int adapterFixedVisibility = 0;
        boolean viewModelWarning;
        String stringValueOfViewModelCount;
        int adapterEnabledVisibility;
        boolean stateInfoSimpleUse;
        boolean stateInfoSimpleFixed;
        boolean stateInfoSimpleLock;
        int adapterEventVisibility;
        int adapterUseVisibility;
        int adapterLockVisibility;

        // 0x7 means anything changed; 0x6 means the view model was replaced or a full rebind was
        // asked for.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                int viewModelCount;
                RuleSimpleInfo stateInfo;
                // A null view model counts as count 0, no warning and no info.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                    // read viewModel.warning
                    viewModelWarning = viewModel.isWarning();
                    // read viewModel.info
                    stateInfo = viewModel.getInfo();
                }
                else {
                    stateInfo = null;
                    viewModelCount = 0;
                    viewModelWarning = false;
                }
                // These bits record which branch was taken. Every later test masks with 0x6 or
                // 0x7, so they never change which views are written.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelWarning) {
                            dirtyFlags |= 0x104000L;
                    }
                    else {
                            dirtyFlags |= 0x82000L;
                    }
                }
                // The count is shown as plain decimal text, for example 12 becomes "12".
                stringValueOfViewModelCount = String.valueOf(viewModelCount);
                // read viewModelWarning ? View.VISIBLE : View.GONE
                adapterEnabledVisibility = ((viewModelWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                RuleSimpleInfo.RuleSimple stateInfoSimple = null;
                if(stateInfo != null) {
                    // read viewModel.info.simple
                    stateInfoSimple = stateInfo.getSimple();
                }
                // A null info or a null simple gives a null name and all three flags false, so the
                // name text is cleared and the use, fixed and lock icons become GONE.
                if(stateInfoSimple != null) {
                    // read viewModel.info.simple.name
                    stateInfoSimpleName = stateInfoSimple.getName();
                    // read viewModel.info.simple.use
                    stateInfoSimpleUse = stateInfoSimple.isUse();
                    // read viewModel.info.simple.fixed
                    stateInfoSimpleFixed = stateInfoSimple.isFixed();
                    // read viewModel.info.simple.lock
                    stateInfoSimpleLock = stateInfoSimple.isLock();
                }
                else {
                    stateInfoSimpleName = null;
                    stateInfoSimpleLock = false;
                    stateInfoSimpleUse = false;
                    stateInfoSimpleFixed = false;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(stateInfoSimpleUse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(stateInfoSimpleFixed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(stateInfoSimpleLock) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                adapterUseVisibility = ((stateInfoSimpleUse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                adapterFixedVisibility = ((stateInfoSimpleFixed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                adapterLockVisibility = ((stateInfoSimpleLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // These defaults are never written to views, because the write block for them also
                // requires 0x6.
                stringValueOfViewModelCount = null;
                stateInfoSimpleName = null;
                adapterEnabledVisibility = 0;
                viewModelWarning = false;
                stateInfoSimpleLock = false;
                stateInfoSimpleUse = false;
                stateInfoSimpleFixed = false;
                adapterUseVisibility = 0;
                adapterFixedVisibility = 0;
                adapterLockVisibility = 0;
            }
            // read viewModel != null ? viewModel.getWarningState() : null
            MutableStateFlow viewModelWarningState = ((viewModel != null) ? (viewModel.getWarningState()) : (null));
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWarningState);
            // read safeUnbox(viewModel.getWarningState() != null ? viewModel.getWarningState().getValue() : null)
            boolean getValueWarningStateValue = ViewDataBinding.safeUnbox(((viewModelWarningState != null) ? ((Boolean) viewModelWarningState.getValue()) : (null)));
            if((dirtyFlags & 0x7L) != 0) {
                if(getValueWarningStateValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            adapterEventVisibility = ((getValueWarningStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // With no bits set, neither write block below runs, so these defaults have no effect.
            stringValueOfViewModelCount = null;
            adapterEventVisibility = 0;
            adapterLockVisibility = 0;
            adapterUseVisibility = 0;
            adapterEnabledVisibility = 0;
            viewModelWarning = false;
            stateInfoSimpleLock = false;
            stateInfoSimpleUse = false;
            stateInfoSimpleFixed = false;
        }
        boolean stateInfoSimpleUseViewModelWarning;
        if((dirtyFlags & 0x6L) != 0) {
                // The divider's visibility is built as an OR chain over warning, use, fixed and
                // lock, evaluated in that order.
                stateInfoSimpleUseViewModelWarning = stateInfoSimpleUse ? stateInfoSimpleUse : viewModelWarning;
            if((dirtyFlags & 0x6L) != 0) {
                if(stateInfoSimpleUseViewModelWarning) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            stateInfoSimpleUseViewModelWarning = false;
        }
        boolean stateInfoSimpleFixedStateInfoSimpleUseViewModelWarning;
        if((dirtyFlags & 0x6L) != 0) {
                stateInfoSimpleFixedStateInfoSimpleUseViewModelWarning = stateInfoSimpleFixed ? stateInfoSimpleFixed : stateInfoSimpleUseViewModelWarning;
            if((dirtyFlags & 0x6L) != 0) {
                if(stateInfoSimpleFixedStateInfoSimpleUseViewModelWarning) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            stateInfoSimpleFixedStateInfoSimpleUseViewModelWarning = false;
        }
        int adapterValueVisibility;
        if((dirtyFlags & 0x6L) != 0) {
                // Example: use false, warning false, fixed true and lock false makes this true, so
                // dividerView is VISIBLE. It is GONE only when all four are false.
                boolean stateInfoSimpleLockStateInfoSimpleFixedStateInfoSimpleUseViewModelWarning = stateInfoSimpleLock ? stateInfoSimpleLock : stateInfoSimpleFixedStateInfoSimpleUseViewModelWarning;
            if((dirtyFlags & 0x6L) != 0) {
                if(stateInfoSimpleLockStateInfoSimpleFixedStateInfoSimpleUseViewModelWarning) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            adapterValueVisibility = ((stateInfoSimpleLockStateInfoSimpleFixedStateInfoSimpleUseViewModelWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            adapterValueVisibility = 0;
        }


        if ((dirtyFlags & 0x6L) != 0) {
                // These writes happen only on bit 2 or 4; a warningState change alone leaves the
                // texts and icons unchanged.
                TextViewBindingAdapter.setText(this.nameText, stateInfoSimpleName);
                TextViewBindingAdapter.setText(this.valueText, stringValueOfViewModelCount);
            this.enabledIcon.setVisibility(adapterEnabledVisibility);
                this.useIcon.setVisibility(adapterUseVisibility);
                this.fixedIcon.setVisibility(adapterFixedVisibility);
                this.lockIcon.setVisibility(adapterLockVisibility);
                this.dividerView.setVisibility(adapterValueVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // eventIcon and warningView always share the visibility taken from the
                // warningState value.
                this.eventIcon.setVisibility(adapterEventVisibility);
                this.warningView.setVisibility(adapterEventVisibility);
        }
    }
}
