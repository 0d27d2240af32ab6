package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Binding base for item_test_rule_notification: the views and variables that its callers use.
 */
public abstract class TestRuleNotificationItemBinding extends ViewDataBinding {
    public final ImageView logo;
    public final ChipGroup chipGroup;
    protected Object mVm;

    public TestRuleNotificationItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView logo, ChipGroup chipGroup) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.chipGroup = chipGroup;
    }

    /**
     * getVm returns mVm, so an implementation of setVm has to store its argument there for getVm
     * to see it.
     */
    public abstract void setVm(Object vm);

    public Object getVm() {
        return mVm;
    }
}
