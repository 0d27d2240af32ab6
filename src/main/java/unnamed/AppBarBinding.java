/*
 * Abstract data binding holding eight view references for one layout: an app bar, a card, a
 * button, two text views, a mask page, a refreshable list and a toolbar. Subclasses pass these
 * views into the constructor in a fixed order, and the final fields never change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

public abstract class AppBarBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final CardView cardView;
   public final Button browseWebButton;
   public final TextView dialogTitle;
   public final TipLoadDataMaskPage maskPage;
   public final TextView packageNotes;
   public final RefreshAndMoreRecyclerView refreshList;
   public final MaterialToolbar toolbar;

   public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CardView cardView, Button browseWebButton, TextView dialogTitle, TipLoadDataMaskPage maskPage, TextView packageNotes, RefreshAndMoreRecyclerView refreshList, MaterialToolbar toolbar) {
      // The superclass is set up before the view fields are assigned. _localFieldCount is the
      // number of observed fields for data binding, not the number of views.
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.cardView = cardView;
      this.browseWebButton = browseWebButton;
      this.dialogTitle = dialogTitle;
      this.maskPage = maskPage;
      this.packageNotes = packageNotes;
      this.refreshList = refreshList;
      this.toolbar = toolbar;
   }
}
