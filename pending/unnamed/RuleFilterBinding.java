/*
 * Data binding for a seven-view layout. The root CoordinatorLayout is at index 0 and six views are
 * mapped by id to indexes 1 to 6 in sViewsWithIds. The first constructor has ViewDataBinding.M
 * collect the views into an array; the second passes indexes 1 to 6 to the parent and keeps index
 * 0 itself. Nothing is bound, so the dirty flags only record that a rebind is pending, and t()
 * just clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

public class RuleFilterBinding extends PackageListBinding {
   public static final ViewDataBinding.i sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public final CoordinatorLayout rootLayout;
   public long mDirtyFlags;

   public RuleFilterBinding(v8b bindingComponent, View root) {
      // 7 is the number of views collected, one more than the largest index in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.M(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public RuleFilterBinding(v8b bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TipLoadDataMaskPage)bindings[6], (RefreshAndMoreRecyclerView)bindings[5], (ChipGroup)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[2], (MaterialToolbar)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (CoordinatorLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.Z(root);
      this.J();
   }

   @Override
   public boolean H() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void J() {
      synchronized(this) {
         // Value 2 marks the binding dirty, and H() reports pending work until t() resets the
         // flags to 0.
         this.mDirtyFlags = 2L;
      }

      this.R();
   }

   @Override
   public boolean N(int fieldId, Object object, int changeId) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public void setModel(PackageListModel model) {
      // The model is stored without marking anything dirty, so setting it schedules no rebind.
      this.model = model;
   }

   @Override
   public void t() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.topAppBar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.textView6, 3);
      sViewsWithIds.put(R.id.ruleErrorGroup, 4);
      sViewsWithIds.put(R.id.refreshList, 5);
      sViewsWithIds.put(R.id.maskPage, 6);
   }
}
