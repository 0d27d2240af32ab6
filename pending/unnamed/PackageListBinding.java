/*
 * Holds references to the views of a package list layout, handed in once through the constructor
 * by a concrete binding subclass, together with the PackageListModel it is bound to.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

public abstract class PackageListBinding extends ViewDataBinding {
   public final TipLoadDataMaskPage maskPage;
   public final RefreshAndMoreRecyclerView recyclerView;
   public final ChipGroup chipGroup;
   public final TextView titleText;
   public final LinearLayout container;
   public final MaterialToolbar toolbar;
   /**
    * Starts null; nothing in this class assigns it, so its value depends on the subclass's
    * setModel.
    */
   public PackageListModel mModel;

   public PackageListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TipLoadDataMaskPage maskPage,
      RefreshAndMoreRecyclerView recyclerView,
      ChipGroup chipGroup,
      TextView titleText,
      LinearLayout container,
      MaterialToolbar toolbar
   ) {
      // ViewDataBinding sizes its table of observed local fields from _localFieldCount, so the
      // value must match what the concrete subclass tracks.
      super(_bindingComponent, _root, _localFieldCount);
      this.maskPage = maskPage;
      this.recyclerView = recyclerView;
      this.chipGroup = chipGroup;
      this.titleText = titleText;
      this.container = container;
      this.toolbar = toolbar;
   }

   /**
    * Abstract here; the concrete subclass decides how the model is applied to the views.
    */
   public abstract void setModel(PackageListModel model);
}
