/*
 * Binds a text input and five filter chips to a ChipFilterViewModel, in the pattern of generated
 * data-binding classes. Typed text flows out through clearTextWatcher into the view model's input
 * value. Chip taps flow out through ClickCallback ids into onFilterClick. Changes to the two
 * observed view-model values come back through onFieldChange, which only sets bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and pushes the new text and the checked chip
 * state to the views. Methods that read or change mDirtyFlags do so while synchronized on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

public class ChipFilterBinding extends ChipFilterBindingBase implements ClickCallback.Listener {

    // ===========================================================
    // 自定义 EditText 文本变化监听器
    // ===========================================================
    public SettingChangeCallback clearTextWatcher = new SettingChangeCallback() {
        @Override
        public void onChange() {
            // Copies the input's current text into the view model's input value, giving the
            // reverse half of a two-way text binding; nothing happens while no view model or no
            // input value is set.
            String textValue = BindingAdapters.getText(ChipFilterBinding.this.filterInput);
            ChipFilterViewModel currentVm = ChipFilterBinding.this.viewModel;
            if (currentVm != null) {
                ObservableValue clearText = currentVm.getInputText();
                if (clearText != null) {
                    clearText.setValue(textValue);
                }
            }
        }
    };

    // ===========================================================
    // 不需要绑定处理的标签包含和视图ID映射标记
    // ===========================================================
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // ===========================================================
    // 脏标记：标记当前页面状态是否变更
    // ===========================================================
    public long mDirtyFlags = -1L;

    // ===========================================================
    // 视图控件声明
    // ===========================================================
    public final LinearLayout mboundView0;    // 根容器布局
    /**
     * Index order in bindingViews is fixed: 0 is the root layout, 1 the text input passed to the
     * base class, and 2 to 6 the pending, active, done, expired and all chips.
     */
    public final Chip chipPending;
    public final Chip chipActive;
    public final Chip chipDone;
    public final Chip chipExpired;
    public final Chip chipAll;

    // ===========================================================
    // 点击事件监听对象
    // ===========================================================
    public final View.OnClickListener chipAllClickListener;
    /**
     * Each listener carries an id from 1 to 5 that handleClick maps to filter codes 0 to 4, so the
     * id given at construction decides which filter a chip selects.
     */
    public final View.OnClickListener chipExpiredClickListener;
    public final View.OnClickListener chipPendingClickListener;
    public final View.OnClickListener chipDoneClickListener;
    public final View.OnClickListener chipActiveClickListener;

    // ===========================================================
    // 构造函数：初始化视图、绑定监听、设置标记
    // ===========================================================
    public ChipFilterBinding(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings is asked for 7 views, matching the seven indices 0 to 6 that the other
        // constructor reads.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    public ChipFilterBinding(DataBindingComponent bindingComponent, View rootView,
                             Object[] bindingViews) {
        // The 2 is the count of observed local fields, matching ids 0 (input text) and 1 (selected
        // filter) handled in onFieldChange.
        super(bindingComponent, rootView, 2,
                (TextInputEditText) bindingViews[1]);

        mboundView0 = (LinearLayout) bindingViews[0];
        // Tags are cleared on every bound view, including the input on the line after the chips,
        // so that no stale binding tag remains.
        mboundView0.setTag(null);

        chipPending = (Chip) bindingViews[2];
        chipPending.setTag(null);

        chipActive = (Chip) bindingViews[3];
        chipActive.setTag(null);

        chipDone = (Chip) bindingViews[4];
        chipDone.setTag(null);

        chipExpired = (Chip) bindingViews[5];
        chipExpired.setTag(null);

        chipAll = (Chip) bindingViews[6];
        chipAll.setTag(null);

        filterInput.setTag(null);
        setRootTag(rootView);

        // 初始化标签点击监听
        chipAllClickListener = new ClickCallback(this, 5);
        chipExpiredClickListener = new ClickCallback(this, 4);
        chipPendingClickListener = new ClickCallback(this, 1);
        chipDoneClickListener = new ClickCallback(this, 3);
        chipActiveClickListener = new ClickCallback(this, 2);

        // Marks bit 0x8 dirty and requests a rebind, so the first executeBindings attaches the
        // click listeners and the text watcher.
        invalidateAll();
    }

    // ===========================================================
    // 数据绑定：标记是否存在待处理状态
    // ===========================================================
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; the field starts at -1, so a binding is pending even
            // before invalidateAll runs.
            return mDirtyFlags != 0L;
        }
    }

    // ===========================================================
    // 置脏全部状态字段
    // ===========================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs, the flags with 0x8; both masks used in executeBindings
            // include this bit, so one pass refreshes text, chip state and listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // ===========================================================
    // 字段变化监听回调
    // ===========================================================
    @Override
    public boolean onFieldChange(int localFieldId, Object observedObj, int changeMode) {
        // The ids match the executeBinding registrations in executeBindings: 0 is the input text,
        // 1 the selected filter; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onInputTextChanged((ObservableValue) observedObj, changeMode);
            case 1:
                return onFilterChanged((ObservableValue) observedObj, changeMode);
            default:
                return false;
        }
    }

    // ===========================================================
    // 标签点击事件统一响应方法
    // ===========================================================
    @Override
    public final void handleClick(int clickType, View clickView) {
        // Each case reads viewModel freshly and skips the call while it is null, so taps before a
        // view model is set are dropped.
        ChipFilterViewModel vm;
        switch (clickType) {
            // Click id n passes filter code n minus 1; for example the all chip, id 5, sends code
            // 4, the value executeBindings treats as the all filter.
            case 1:
                vm = viewModel;
                if (vm != null) vm.onFilterClick(clickView, 0);
                break;
            case 2:
                vm = viewModel;
                if (vm != null) vm.onFilterClick(clickView, 1);
                break;
            case 3:
                vm = viewModel;
                if (vm != null) vm.onFilterClick(clickView, 2);
                break;
            case 4:
                vm = viewModel;
                if (vm != null) vm.onFilterClick(clickView, 3);
                break;
            case 5:
                vm = viewModel;
                if (vm != null) vm.onFilterClick(clickView, 4);
                break;
            default:
                break;
        }
    }

    // ===========================================================
    // 输入框文本变化监听处理
    // ===========================================================
    private boolean onInputTextChanged(ObservableValue observable, int eventType) {
        // Only change mode 0 marks bit 0x1 and returns true; every other mode returns false and
        // leaves the flags untouched.
        switch (eventType) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    // ===========================================================
    // 筛选条件变化监听处理
    // ===========================================================
    public final boolean onFilterChanged(ObservableValue observable, int eventType) {
        // Mirrors onInputTextChanged but marks bit 0x2, the bit the 0xe mask in executeBindings
        // reads for chip state.
        switch (eventType) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    // ===========================================================
    // 执行UI绑定与数据刷新
    // ===========================================================
    @Override
    public void executeBindings() {
        long dirty;
        boolean isPending = false, isActive = false, isDone = false,
                isExpired = false, isAll = false;
        String inputText = null;

        // The flags are read and cleared in one locked step, so a change reported while this pass
        // runs sets a fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ChipFilterViewModel vm = viewModel;

        // 输入文本变更绑定
        if ((dirty & 0xdL) != 0L) {
            // Runs when bit 0x1, 0x4 or 0x8 is set; registering the value under id 0 keeps
            // onFieldChange informed when it changes, and a missing view model yields null text.
            ObservableValue textVal = vm != null ? vm.getInputText() : null;
            BindingObservers.executeBinding(this, 0, textVal);
            inputText = textVal != null ? (String) textVal.getValue() : null;
        }

        // 筛选状态变更绑定
        if ((dirty & 0xeL) != 0L) {
            // Runs when bit 0x2, 0x4 or 0x8 is set, registering the filter value under id 1.
            ObservableValue filterVal = vm != null ? vm.getSelectedFilter() : null;
            BindingObservers.executeBinding(this, 1, filterVal);

            // safeUnbox turns a null value into 0, so with no view model or no filter the pending
            // chip ends up checked; for example a value of 3 checks only the expired chip.
            int filterCode = ViewDataBinding.safeUnbox(filterVal != null ? (Integer) filterVal.getValue() : null);
            isAll = filterCode == 4;
            isExpired = filterCode == 3;
            isDone = filterCode == 2;
            isPending = filterCode == 0;
            isActive = filterCode == 1;
        }

        // 标签选中状态刷新
        if ((dirty & 0xeL) != 0L) {
            // At most one flag is true, since each compares the same code with a different
            // constant; a code outside 0 to 4 unchecks every chip.
            CompoundButtonBindingAdapter.setChecked(chipPending, isPending);
            CompoundButtonBindingAdapter.setChecked(chipActive, isActive);
            CompoundButtonBindingAdapter.setChecked(chipDone, isDone);
            CompoundButtonBindingAdapter.setChecked(chipExpired, isExpired);
            CompoundButtonBindingAdapter.setChecked(chipAll, isAll);
        }

        // 标签点击事件绑定
        if ((dirty & 0x8L) != 0L) {
            // Guarded by 0x8 alone, so listeners and the text watcher are attached only after
            // invalidateAll, not on each data change.
            chipPending.setOnClickListener(chipPendingClickListener);
            chipActive.setOnClickListener(chipActiveClickListener);
            chipDone.setOnClickListener(chipDoneClickListener);
            chipExpired.setOnClickListener(chipExpiredClickListener);
            chipAll.setOnClickListener(chipAllClickListener);
            BindingAdapters.setTextWatcher(filterInput, null, null, null, clearTextWatcher);
        }

        // 输入框文本同步
        if ((dirty & 0xdL) != 0L) {
            // Writes the view model's text back into the input under the same mask as the read
            // above, so inputText is set whenever this runs.
            BindingAdapters.setText(filterInput, inputText);
        }
    }
}
