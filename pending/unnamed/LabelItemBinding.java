/*
 * Data-binding class for a label row. It maps four view slots from the root, with slot 3 the icon
 * registered in sViewsWithIds, and writes the bound LabelItem's label and key into two TextViews.
 * mDirtyFlags is guarded by synchronized(this). bindState ORs in bit 0, invalidateAll sets the
 * value to 2, and executeBindings takes a snapshot, clears the flags and updates the text only
 * when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;

public class LabelItemBinding extends ImportNotificationItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public final LinearLayout mboundView0;
   public final TextView mboundView1;
   public final TextView mboundView2;
   public long mDirtyFlags;

   public LabelItemBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a four-slot array from the root; indices 0 to 2 are the tagged views and
      // index 3 comes from the R.id.icon entry.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[3]);
      // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
      // 2.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, which clears bit 0. This is harmless because executeBindings
         // treats bits 0 and 1 alike: flags 1, then invalidateAll, gives 2, and 2 & 3 is non-zero,
         // so the texts still update.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means no observed field change ever triggers a rebind here.
      return false;
   }

   @Override
   public void bindState(LabelItem state) {
      // The state is stored before the flag is set, so the rebind that follows reads the new item.
      this.state = state;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Clearing under the lock means a change that arrives while bindings run sets a fresh
         // flag for the next pass instead of being lost.
         this.mDirtyFlags = 0L;
      }

      LabelItem labelItem = this.state;
      String stateLabel = null;
      String stateId = null;
      // bit 0: state changed, bit 1: full rebind requested
      if ((dirtyFlags & 3L) != 0L && labelItem != null) {
         stateLabel = labelItem.getLabel();
         stateId = labelItem.getKey();
      }

      // When the flags are set but the state is null, both TextViews receive null text.
      if ((dirtyFlags & 3L) != 0L) {
         BindingAdapters.setText(this.mboundView1, stateLabel);
         BindingAdapters.setText(this.mboundView2, stateId);
      }

   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Maps the icon view to binding slot 3, which the constructor casts to ImageView.
      viewsWithIds.put(R.id.icon, 3);
   }
}
