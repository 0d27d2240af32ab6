package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding base for activity_money_changer: the views and variables that its callers use.
 */
public abstract class ActivityMoneyChangerBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TextInputLayout amountField;
    public final MaterialButton queryButton;
    public final MaterialButton exchangeButton;
    public final LinearLayout resultLayout;
    public final TextView giftAmountText;
    public final TextView memberDayText;
    /**
     * This is the binding of an included layout, not a view; reach its views through it.
     */
    public final ListItemLoadHorizontalBinding loadingLayout;

    /**
     * Each argument is stored as passed, in this order. Nothing is looked up, so the caller
     * decides which view fills which field, and a null stays null.
     */
    public ActivityMoneyChangerBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, TextInputLayout amountField, MaterialButton queryButton, MaterialButton exchangeButton, LinearLayout resultLayout, TextView giftAmountText, TextView memberDayText, ListItemLoadHorizontalBinding loadingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.amountField = amountField;
        this.queryButton = queryButton;
        this.exchangeButton = exchangeButton;
        this.resultLayout = resultLayout;
        this.giftAmountText = giftAmountText;
        this.memberDayText = memberDayText;
        this.loadingLayout = loadingLayout;
    }
}
