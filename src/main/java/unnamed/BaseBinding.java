package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_select_packages: the app icon and its two selectors, and the app shown.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RadioButton radioButton;
    public final CheckBox selectApp;
    protected AppInfo appInfo;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged and tells it how many observable
     * fields the subclass tracks.
     */
    public BaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, RadioButton radioButton, CheckBox selectApp) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.radioButton = radioButton;
        this.selectApp = selectApp;
    }

    public abstract void setAppInfo(AppInfo appInfo);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so appInfo can only be set through setAppInfo.
        return false;
    }
}
