package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import top.quatevik.notificationfilter.R;

/**
 * Binding for item_task: the views and variables that its callers use.
 */
public class ItemTaskBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the constructor: 1 resources, 2 rule text, 3 delete button, 0 the
     * root. So mapBindings gets 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.resources, 1);
        sViewsWithIds.put(R.id.ruleText, 2);
        sViewsWithIds.put(R.id.deleteButton, 3);
    }

    public final TextView resources;
    public final TextView ruleText;
    public final ImageButton deleteButton;
    protected Task mTask;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.resources = (TextView) bindings[1];
        this.ruleText = (TextView) bindings[2];
        this.deleteButton = (ImageButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is invalidate-all and 0x1 is the task; executeBindings tests both through the
            // 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Every id is refused; the task is set only through setTask.
        return false;
    }

    public void setTask(Task task) {
        // Stored before the bit is raised, so the scheduled pass sees this task.
        this.mTask = task;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Task getTask() {
        return mTask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero. So the name is written
        // on the first pass even without setTask, as null when there is no task.
        if ((dirtyFlags & 0x3L) != 0) {
            // The row's first line is the task name (`@{task.name}`).
            TextViewBindingAdapter.setText(resources, mTask != null ? mTask.getName() : null);
        }
    }
}
