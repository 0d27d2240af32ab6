package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import top.quatevik.notificationfilter.R;

/**
 * Binding for activity_task_edit: the views and variables that its callers use.
 */
public class ActivityTaskEditBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.taskName, 2);
        sViewsWithIds.put(R.id.taskType, 3);
        sViewsWithIds.put(R.id.operate, 4);
        sViewsWithIds.put(R.id.operateOptions, 5);
        sViewsWithIds.put(R.id.ruleContainer, 6);
        sViewsWithIds.put(R.id.rule, 7);
        sViewsWithIds.put(R.id.execDatePresets, 8);
        sViewsWithIds.put(R.id.execDateContainer, 9);
        sViewsWithIds.put(R.id.runTimeRanges, 10);
        sViewsWithIds.put(R.id.runTimeRangesContainer, 11);
        sViewsWithIds.put(R.id.save, 12);
    }

    public final MaterialToolbar toolbar;
    public final TextInputLayout taskName;
    public final TextInputLayout taskType;
    public final TextInputLayout operate;
    public final LinearLayout operateOptions;
    public final LinearLayout ruleContainer;
    public final TextInputLayout rule;
    public final ChipGroup execDatePresets;
    public final ChipGroup execDateContainer;
    public final TextInputEditText runTimeRanges;
    public final ChipGroup runTimeRangesContainer;
    public final ExtendedFloatingActionButton save;
    protected TaskViewModel mTask;
    public final CoordinatorLayout mboundView0;
    /**
     * Bits: 0x1 means the name flow changed, 0x2 means setTask was called, and 0x4 means a full
     * rebind. Starts all set, so the first pass does everything.
     */
    public long mDirtyFlags = -1L;

    public ActivityTaskEditBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 and the twelve ids at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityTaskEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the task's name flow, registered in executeBindings.
        super(bindingComponent, root, 1);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.taskName = (TextInputLayout) bindings[2];
        this.taskType = (TextInputLayout) bindings[3];
        this.operate = (TextInputLayout) bindings[4];
        this.operateOptions = (LinearLayout) bindings[5];
        this.ruleContainer = (LinearLayout) bindings[6];
        this.rule = (TextInputLayout) bindings[7];
        this.execDatePresets = (ChipGroup) bindings[8];
        this.execDateContainer = (ChipGroup) bindings[9];
        this.runTimeRanges = (TextInputEditText) bindings[10];
        this.runTimeRangesContainer = (ChipGroup) bindings[11];
        this.save = (ExtendedFloatingActionButton) bindings[12];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit. It sets the text and also installs the text watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setTask(TaskViewModel task) {
        this.mTask = task;
        synchronized (this) {
            // OR keeps bits already pending, so a name change queued before setTask is not lost.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public TaskViewModel getTask() {
        return mTask;
    }

    /** The task name field is bound both ways to task.name (`@={task.name}`). */
    private final InverseBindingListener taskNameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TaskViewModel task = mTask;
            if (task != null) {
                // Pushes the typed text into task.name. With no task set, edits are dropped.
                task.getName().setValue(String.valueOf(ActivityTaskEditBinding.this.taskName.getEditText().getText()));
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the name flow.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, so a change during this pass sets bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskViewModel task = mTask;
        String name = null;
        if ((dirtyFlags & 0x7L) != 0 && task != null) {
            // Points the slot-0 observer at the current task's name flow, so the new task's name
            // drives the field.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, task.getName());
            name = task.getName().getValue();
        }
        // Also runs with no task, setting null text. setText skips unchanged content, so a value
        // that came from the watcher is not written back into the field.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(taskName.getEditText(), name);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind, so a task change does not add the watcher again.
            TextViewBindingAdapter.setTextWatcher(taskName.getEditText(), null, null, null, taskNameAndroidTextAttrChanged);
        }
    }
}
