package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base for activity_my_balance: the views and variables that its callers use.
 */
public abstract class ActivityMyBalanceBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TextView sponsorValue;
    public final MaterialButton alipayButton;
    public final MaterialButton emailButton;

    /**
     * Fields are stored as passed, with no lookup or check. A null argument leaves its field null,
     * and localFieldCount goes straight to the superclass.
     */
    public ActivityMyBalanceBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, TextView sponsorValue, MaterialButton alipayButton, MaterialButton emailButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.sponsorValue = sponsorValue;
        this.alipayButton = alipayButton;
        this.emailButton = emailButton;
    }
}
