package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import top.quatevik.notificationfilter.http.response.packageData.PackageShowResult.Data;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding base for activity_community_package_info: the views and variables that its callers use.
 */
public abstract class ActivityCommunityPackageInfoBinding extends ViewDataBinding {
    /**
     * Fields are assigned once in the constructor. snackbarAnchor is a plain View, so it is typed
     * only as View.
     */
    public final MaterialToolbar toolbar;
    public final TipLoadDataMaskPage loadingView;
    public final ImageView icon;
    public final TextView nameText;
    public final MaterialButton ruleEditButton;
    public final MaterialButton followButton;
    public final MaterialButton unfollowButton;
    public final MaterialButton packageRulesButton;
    public final RecyclerView userList;
    public final RecyclerView followerList;
    public final RecyclerView recordList;
    public final View snackbarAnchor;
    /**
     * This is null until a subclass assigns it, so getPackageInfo may return null.
     */
    protected Data mPackageInfo;

    public ActivityCommunityPackageInfoBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, TipLoadDataMaskPage loadingView, ImageView icon, TextView nameText, MaterialButton ruleEditButton, MaterialButton followButton, MaterialButton unfollowButton, MaterialButton packageRulesButton, RecyclerView userList, RecyclerView followerList, RecyclerView recordList, View snackbarAnchor) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.icon = icon;
        this.nameText = nameText;
        this.ruleEditButton = ruleEditButton;
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
        this.packageRulesButton = packageRulesButton;
        this.userList = userList;
        this.followerList = followerList;
        this.recordList = recordList;
        this.snackbarAnchor = snackbarAnchor;
    }

    /**
     * Subclasses implement this setter. The base class itself never writes mPackageInfo.
     */
    public abstract void setPackageInfo(Data packageInfo);

    /**
     * This returns whatever a subclass last stored, or null if nothing has been stored yet.
     */
    public Data getPackageInfo() {
        return mPackageInfo;
    }
}
