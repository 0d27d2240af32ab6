/*
 * Binds a rule list layout whose four child views are looked up by id; it declares no variables,
 * so binding only clears its dirty flag. The flag starts nonzero, which keeps bindings pending
 * until executeBindings runs, and invalidateAll sets it again and asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;
import androidx.databinding.DataBindingComponent;

public class RuleListBinding extends RuleListLayoutBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings is
    * asked for five slots.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Guarded by this object's lock; any nonzero value means bindings are pending.
    */
   public long mDirtyFlags = -1L;
   public final CoordinatorLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.userChip, 1);
      sViewsWithIds.put(R.id.packageChip, 2);
      sViewsWithIds.put(R.id.refreshAndMore, 3);
      sViewsWithIds.put(R.id.maskPage, 4);
   }

   public RuleListBinding(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
   }

   public RuleListBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Each slot is cast by the index the static map gave its id, so changing that map means
      // changing these casts.
      super(component, view, 0, (TipLoadDataMaskPage)bindings[4], (Chip)bindings[2], (RefreshAndMoreRecyclerView)bindings[3], (Chip)bindings[1]);
      this.mboundView0 = (CoordinatorLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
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
         this.mDirtyFlags = 0L;
      }
   }
}
