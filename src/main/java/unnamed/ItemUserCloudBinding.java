package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.thegrizzlylabs.sardineandroid.DavResource;

import top.quatevik.notificationfilter.R;

/**
 * Binding for item_user_cloud: one WebDAV entry, its name bound from davResource.
 */
public class ItemUserCloudBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.more, 4);
    }

    public final LinearLayout mboundView0;
    public final ImageView icon;
    public final TextView name;
    public final TextView size;
    public final Button more;
    protected DavResource mDavResource;
    public long mDirtyFlags = -1L;

    public ItemUserCloudBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root and slots 1 to 4 are the ids above. The count must grow
        // with any id added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemUserCloudBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.icon = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.size = (TextView) bindings[3];
        this.more = (Button) bindings[4];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first executeBindings runs even if setDavResource is never called.
        invalidateAll();
    }

    public static ItemUserCloudBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_user_cloud, parent, attach);
    }

    /**
     * Marks bit 0 dirty and schedules a rebind. Passing null leaves name showing its previous
     * text, because executeBindings skips null.
     */
    public void setDavResource(DavResource davResource) {
        this.mDavResource = davResource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public DavResource getDavResource() {
        return mDavResource;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Always false, so setDavResource is the only way to set the resource.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        DavResource davResource;
        synchronized (this) {
            // The flags are cleared and the variable is read under one lock. A set after this
            // point dirties the binding again and gets its own rebind.
            mDirtyFlags = 0;
            davResource = mDavResource;
        }
        // Only name is bound. Callers fill icon, size and more.
        if (davResource != null) name.setText(davResource.getName());
    }
}
