package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import top.quatevik.notificationfilter.data.export_and_import.ExportImportRuleData;
import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding base for activity_community_rule_info: the views that the rule-info binding hands up, and its three inputs.
 */
public abstract class RuleInfoBindingBase extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so callers can hold onto these views.
     */
    public final Chip app;
    public final ImageView avatar;
    public final ChipGroup barragePosition;
    public final LinearLayout barrageSpeed;
    public final LinearLayout barrageTime;
    public final TextView broadcastScene;
    public final ChipGroup buttonGroup;
    public final ExtendedFloatingActionButton buyFab;
    public final CoordinatorLayout rootLayout;
    public final ExtendedFloatingActionButton importFab;
    public final Button followButton;
    public final ImageButton importChannel;
    public final ImageButton importRange;
    public final TipLoadDataMaskPage maskPage;
    public final ChipGroup packages;
    public final RatingBar userRatingBar;
    public final TextView ringtoneScene;
    public final ChipGroup ruleAction;
    public final TextView ruleButton;
    public final TextView ruleChannel;
    public final TextView ruleContent;
    public final ChipGroup ruleMatch;
    public final TextView ruleNotification;
    public final ChipGroup matchModeChipGroup;
    public final RatingBar ruleRatingBar;
    public final TextView ruleSubTitle;
    public final TextView ruleTitle;
    public final ChipGroup runTimeRanges;
    public final TextView saveActionLocation;
    public final ImageButton showActionSettings;
    public final ImageButton showEasyShare;
    public final ImageButton showOpenPage;
    public final ImageButton showShortcut;
    public final RecyclerView testNotificationList;
    public final MaterialButton testNotificationButton;
    public final MaterialCardView toUserInfo;
    public final MaterialToolbar topAppBar;
    public final Button unfollowButton;
    public final TextView vibrationScene;
    /**
     * Protected so the concrete binding can read them when it binds. Each is null until its setter
     * runs.
     */
    protected RuleInfoResult.Rule mRule;
    protected ExportImportRuleData mData;
    protected RuleInfoResult.User mUser;

    /**
     * Only stores the views it is given; it never looks them up in root. localFieldCount goes
     * straight to ViewDataBinding as the count of observed fields.
     */
    public RuleInfoBindingBase(Object bindingComponent, View root, int localFieldCount, Chip app, ImageView avatar, ChipGroup barragePosition, LinearLayout barrageSpeed, LinearLayout barrageTime, TextView broadcastScene, ChipGroup buttonGroup, ExtendedFloatingActionButton buyFab, CoordinatorLayout rootLayout, ExtendedFloatingActionButton importFab, Button followButton, ImageButton importChannel, ImageButton importRange, TipLoadDataMaskPage maskPage, ChipGroup packages, RatingBar userRatingBar, TextView ringtoneScene, ChipGroup ruleAction, TextView ruleButton, TextView ruleChannel, TextView ruleContent, ChipGroup ruleMatch, TextView ruleNotification, ChipGroup matchModeChipGroup, RatingBar ruleRatingBar, TextView ruleSubTitle, TextView ruleTitle, ChipGroup runTimeRanges, TextView saveActionLocation, ImageButton showActionSettings, ImageButton showEasyShare, ImageButton showOpenPage, ImageButton showShortcut, RecyclerView testNotificationList, MaterialButton testNotificationButton, MaterialCardView toUserInfo, MaterialToolbar topAppBar, Button unfollowButton, TextView vibrationScene) {
        // Java needs the super call first; no field below is read before it is assigned.
        super(bindingComponent, root, localFieldCount);
        this.app = app;
        this.avatar = avatar;
        this.barragePosition = barragePosition;
        this.barrageSpeed = barrageSpeed;
        this.barrageTime = barrageTime;
        this.broadcastScene = broadcastScene;
        this.buttonGroup = buttonGroup;
        this.buyFab = buyFab;
        this.rootLayout = rootLayout;
        this.importFab = importFab;
        this.followButton = followButton;
        this.importChannel = importChannel;
        this.importRange = importRange;
        this.maskPage = maskPage;
        this.packages = packages;
        this.userRatingBar = userRatingBar;
        this.ringtoneScene = ringtoneScene;
        this.ruleAction = ruleAction;
        this.ruleButton = ruleButton;
        this.ruleChannel = ruleChannel;
        this.ruleContent = ruleContent;
        this.ruleMatch = ruleMatch;
        this.ruleNotification = ruleNotification;
        this.matchModeChipGroup = matchModeChipGroup;
        this.ruleRatingBar = ruleRatingBar;
        this.ruleSubTitle = ruleSubTitle;
        this.ruleTitle = ruleTitle;
        this.runTimeRanges = runTimeRanges;
        this.saveActionLocation = saveActionLocation;
        this.showActionSettings = showActionSettings;
        this.showEasyShare = showEasyShare;
        this.showOpenPage = showOpenPage;
        this.showShortcut = showShortcut;
        this.testNotificationList = testNotificationList;
        this.testNotificationButton = testNotificationButton;
        this.toUserInfo = toUserInfo;
        this.topAppBar = topAppBar;
        this.unfollowButton = unfollowButton;
        this.vibrationScene = vibrationScene;
    }

    /**
     * The three typed setters are the only way these inputs come in, since setVariable accepts
     * none.
     */
    public abstract void setRule(RuleInfoResult.Rule rule);

    public abstract void setData(ExportImportRuleData data);

    public abstract void setUser(RuleInfoResult.User user);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
