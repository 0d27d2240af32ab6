/*
 * Binds a layout whose root is a CardView holding an ImageView with the avatar id. The short
 * constructor maps the view tree into a two-slot array, and the long one takes the card from slot
 * 0 and the image from slot 1, then marks everything dirty. executeBindings only clears the dirty
 * flag and sets no view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;

public class AvatarCardBinding extends ItemUserBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView cardView;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        // Puts this view in slot 1 of the mapped array.
        sViewsWithIds.put(R.id.avatar, 1);
    }

    public AvatarCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public AvatarCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
