/*
 * View binding for a layout with a coordinator root and four child views found by id; it declares
 * no variables, so binding work only tracks a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingComponent;

public class FragmentMainBinding extends ActivityMyFollowBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final CoordinatorLayout mboundView0;
   public long mDirtyFlags;

   static {
      // Maps each child id to its slot in the bindings array, slots 1 to 4, while slot 0 holds the
      // root.
      sViewsWithIds.put(R.id.appbar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.tabLayout, 3);
      sViewsWithIds.put(R.id.viewPager, 4);
   }

   public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
      // Five slots cover the root plus the four id-mapped views; sIncludes is null as no layouts
      // are included.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public FragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (TabLayout)bindings[3], (MaterialToolbar)bindings[2], (ViewPager2)bindings[4]);
      // Starts with every bit set; invalidateAll then narrows it to 1 and requests a rebind.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (CoordinatorLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      setRootTag(root);
      invalidateAll();
   }

   /**
    * No variable ids are accepted, so every call reports false.
    */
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
      // With no expressions to evaluate, executing bindings only clears the flags, so
      // hasPendingBindings returns false until the next invalidateAll.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
