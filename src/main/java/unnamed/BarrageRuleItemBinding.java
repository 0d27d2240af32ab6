/*
 * Data binding for a barrage item layout that shows or hides multiTypeView according to the bound
 * RuleBarrageStyle. setStyle stores the style, marks it dirty and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and applies the
 * visibility. The dirty word uses bit 1 for the style and bit 2 for invalidateAll, so either bit
 * triggers the update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel;
import androidx.databinding.DataBindingComponent;

public class BarrageRuleItemBinding extends ItemBarrageNotificationStyle2Binding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final CardView rootCard;
   public final View multiTypeView;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      // Maps the five child view ids to binding slots 2 to 6 of the seven that mapBindings fills.
      // The constructor reads slots 0 and 1 as rootCard and multiTypeView.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appIcon, 2);
      sViewsWithIds.put(R.id.appName, 3);
      sViewsWithIds.put(R.id.title, 4);
      sViewsWithIds.put(R.id.subtitle, 5);
      sViewsWithIds.put(R.id.content, 6);
   }

   public BarrageRuleItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public BarrageRuleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts depend on the slot map: slot 2 is the icon ImageView, and slots 3 to 6 are
      // TextViews passed to the parent in the order 3, 6, 5, 4.
      super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4]);
      // The flags start with all bits set, and invalidateAll then leaves exactly 2, so the first
      // executeBindings still applies visibility.
      this.mDirtyFlags = -1L;
      this.rootCard = (CardView)bindings[0];
      this.rootCard.setTag(null);
      this.multiTypeView = (View)bindings[1];
      this.multiTypeView.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Always false: the style can only be set through setStyle, not through setVariable.
      return false;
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
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setStyle(RuleBarrageActionConfigModel.RuleBarrageStyle style) {
      this.mStyle = style;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The flags are read and zeroed in one synchronized block, so a setStyle that runs during
      // binding leaves bit 1 set for the next pass rather than losing it.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      RuleBarrageActionConfigModel.RuleBarrageStyle style = this.mStyle;
      long styleDirty = dirtyFlags & 3L;
      int visibility = 0;
      if (styleDirty != 0L) {
         List<Integer> displayType;
         if (style != null) {
            displayType = style.getDisplayType();
         } else {
            displayType = null;
         }
         // The view is only shown when the style has more than one display type
         boolean hasSeveralTypes;
         if (displayType != null) {
            hasSeveralTypes = displayType.size() > 1;
         } else {
            hasSeveralTypes = false;
         }
         if (styleDirty != 0L) {
            dirtyFlags |= hasSeveralTypes ? 8L : 4L;
         }
         if (!hasSeveralTypes) {
            // 8 is View.GONE; otherwise visibility stays 0, View.VISIBLE. For example, displayType
            // [1, 2] has size 2 and shows the view, while a null style or a one-entry list hides
            // it.
            visibility = 8;
         }
      }
      if ((dirtyFlags & 3L) != 0L) {
         this.multiTypeView.setVisibility(visibility);
      }
   }
}
