/*
 * Data-binding class for a layout whose CoordinatorLayout root holds an ImageButton, a
 * RefreshAndMoreRecyclerView and a TipLoadDataMaskPage. The constructor maps views by the ids in
 * sViewsWithIds into a bindings array and hands three of them to the base class. It has no bound
 * variables: executeBindings only clears the dirty flags, and onFieldChange reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

public class RefreshListBinding extends RefreshListBindingBase {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final CoordinatorLayout rootView;
   /**
    * Starts as -1 and is set to 1 by invalidateAll in the constructor; hasPendingBindings reports
    * true while it is non-zero, and executeBindings sets it to 0.
    */
   public long mDirtyFlags = -1L;

   public RefreshListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Four binding slots: index 0 is the root, and indices 1 to 3 come from the ids in the
      // static block.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must match the static indices: 1 is the ImageButton, 2 the recycler view and 3
      // the mask page.
      super(bindingComponent, root, 0, (TipLoadDataMaskPage)bindings[3], (RefreshAndMoreRecyclerView)bindings[2], (ImageButton)bindings[1]);
      this.rootView = (CoordinatorLayout)bindings[0];
      this.rootView.setTag(null);
      // The root's own tag is cleared first, then setRootTag attaches this binding to root.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // Every read and write of mDirtyFlags holds the instance lock.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   static {
      // Each id maps to the bindings index that the second constructor casts.
      sViewsWithIds.put(R.id.search, 1);
      sViewsWithIds.put(R.id.refreshAndMoreRecyclerView, 2);
      sViewsWithIds.put(R.id.maskPage, 3);
   }
}
