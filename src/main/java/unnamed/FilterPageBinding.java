/*
 * Abstract data-binding base for a filter page that holds final references to its 28 views. These
 * are the app bar, toolbar, coordinator layout and extended FAB, nine check boxes, and five each
 * of cards, recycler views and image buttons. A subclass supplies all the views through the single
 * constructor. That constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores each view once.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FilterPageBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    /**
     * Fields are grouped by type; their order here does not match the constructor's parameter
     * order.
     */
    public final CheckBox checkBoxEighth;

    public final CheckBox checkBoxFifth;

    public final CheckBox checkBoxFirst;

    public final CheckBox checkBoxFourth;

    public final CheckBox checkBoxNinth;

    public final CheckBox checkBoxSecond;

    public final CheckBox checkBoxSeventh;

    public final CheckBox checkBoxSixth;

    public final CheckBox checkBoxThird;

    /**
     * Cards, image buttons and recycler views each come in five, named first to fifth.
     */
    public final MaterialCardView cardFifth;

    public final MaterialCardView cardFirst;

    public final MaterialCardView cardFourth;

    public final MaterialCardView cardSecond;

    public final MaterialCardView cardThird;

    /**
     * Passed as a separate parameter from _root; the constructor does not check that they are the
     * same view.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final ExtendedFloatingActionButton extendedFab;

    public final ImageButton imageButtonFifth;

    public final ImageButton imageButtonFirst;

    public final ImageButton imageButtonFourth;

    public final ImageButton imageButtonSecond;

    public final ImageButton imageButtonThird;

    public final RecyclerView recyclerFifth;

    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerFourth;

    public final RecyclerView recyclerSecond;

    public final RecyclerView recyclerThird;

    public final MaterialToolbar toolbar;

    /**
     * Parameters follow their own order, not the field order. Check boxes one to five come right
     * after the app bar, the sixth to ninth are spread among the cards and recyclers, and the
     * image buttons and toolbar come last. Many parameters share a type, so swapped arguments
     * still compile but bind the wrong views; callers must match this order exactly.
     */
    public FilterPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, CheckBox checkBoxFirst, CheckBox checkBoxSecond,
            CheckBox checkBoxThird, CheckBox checkBoxFourth, CheckBox checkBoxFifth,
            ExtendedFloatingActionButton extendedFab, CoordinatorLayout coordinatorLayout,
            CheckBox checkBoxSixth, MaterialCardView cardFirst, CheckBox checkBoxSeventh,
            RecyclerView recyclerFirst, CheckBox checkBoxEighth, MaterialCardView cardSecond,
            RecyclerView recyclerSecond, MaterialCardView cardThird, MaterialCardView cardFourth,
            RecyclerView recyclerThird, RecyclerView recyclerFourth, MaterialCardView cardFifth,
            CheckBox checkBoxNinth, RecyclerView recyclerFifth, ImageButton imageButtonFirst,
            ImageButton imageButtonSecond, ImageButton imageButtonThird, ImageButton imageButtonFourth,
            ImageButton imageButtonFifth, MaterialToolbar toolbar) {
        // _localFieldCount goes to ViewDataBinding unchanged and is not kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFourth = checkBoxFourth;
        this.checkBoxFifth = checkBoxFifth;
        this.extendedFab = extendedFab;
        this.coordinatorLayout = coordinatorLayout;
        this.checkBoxSixth = checkBoxSixth;
        this.cardFirst = cardFirst;
        this.checkBoxSeventh = checkBoxSeventh;
        this.recyclerFirst = recyclerFirst;
        this.checkBoxEighth = checkBoxEighth;
        this.cardSecond = cardSecond;
        this.recyclerSecond = recyclerSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.recyclerThird = recyclerThird;
        this.recyclerFourth = recyclerFourth;
        this.cardFifth = cardFifth;
        this.checkBoxNinth = checkBoxNinth;
        this.recyclerFifth = recyclerFifth;
        this.imageButtonFirst = imageButtonFirst;
        this.imageButtonSecond = imageButtonSecond;
        this.imageButtonThird = imageButtonThird;
        this.imageButtonFourth = imageButtonFourth;
        this.imageButtonFifth = imageButtonFifth;
        this.toolbar = toolbar;
    }
}
