/*
 * Fills a screen of views that shows one rule, its author and the rule's exported settings, using
 * three inputs held by the base class: a user, a rule result and an export/import data object.
 * Each setter stores its input, sets one bit in the dirty flags under the instance lock, notifies
 * listeners and asks for a rebind. executeBindings later takes and clears the flags, derives
 * texts, checked states and visibilities (0 shown, 8 gone) from whichever inputs are dirty, and
 * pushes them to the views. The rule result and the data object work together: purchase state from
 * the rule and match type, event codes, range codes and test-notification list from the data
 * decide which sections appear.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import top.quatevik.notificationfilter.data.export_and_import.ExportImportRuleData;
import top.quatevik.notificationfilter.data.export_and_import.RuleAppData;
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData;
import top.quatevik.notificationfilter.data.export_and_import.RuleBroadcastData;
import top.quatevik.notificationfilter.data.export_and_import.RuleButtonData;
import top.quatevik.notificationfilter.data.export_and_import.RuleClickData;
import top.quatevik.notificationfilter.data.export_and_import.RuleCopyData;
import top.quatevik.notificationfilter.data.export_and_import.RuleData;
import top.quatevik.notificationfilter.data.export_and_import.RuleFixedData;
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData;
import top.quatevik.notificationfilter.data.export_and_import.RulePopupData;
import top.quatevik.notificationfilter.data.export_and_import.RuleRemoveData;
import top.quatevik.notificationfilter.data.export_and_import.RuleRingtoneData;
import top.quatevik.notificationfilter.data.export_and_import.RuleSaveData;
import top.quatevik.notificationfilter.data.export_and_import.RuleServerData;
import top.quatevik.notificationfilter.data.export_and_import.RuleShareData;
import top.quatevik.notificationfilter.data.export_and_import.RuleTestNotificationData;
import top.quatevik.notificationfilter.data.export_and_import.RuleTipData;
import top.quatevik.notificationfilter.data.export_and_import.RuleToastData;
import top.quatevik.notificationfilter.data.export_and_import.RuleVibrationData;
import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a rule detail layout with 139 mapped view slots: slot 0 is the root coordinator layout,
 * slots 1 to 108 hold views that receive values here or in the base class, and slots 109 to 138
 * hold views that are only located by id. No variables are set through setVariable; callers use
 * the typed setters instead.
 */
public class RuleInfoBinding extends RuleInfoBindingBase  {

    /**
     * Null because the layout maps no included sub-layouts, so mapBindings gets nothing to expand
     * for includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to fixed slots in the bindings array so that mapBindings can place views
     * that carry an id but no binding tag; the slot numbers here must match the indexes cast in
     * the second constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards, when a binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.topAppBar, 109);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.toUserInfo, 110);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.avatar, 111);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.packages, 112);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.import_channel, 113);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.ruleChannel, 114);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.import_range, 115);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.ruleMatch, 116);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.ruleNotification, 117);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.ruleTitle, 118);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.ruleSubTitle, 119);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.ruleContent, 120);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.ruleButton, 121);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.ruleAction, 122);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.buttonGroup, 123);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.showOpenPage, 124);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.broadcastScene, 125);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.barragePosition, 126);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.barrageSpeed, 127);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.barrageTime, 128);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.ringtoneScene, 129);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.vibrationScene, 130);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.app, 131);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.showEasyShare, 132);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.showShortcut, 133);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.save_action_location, 134);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.showActionSettings, 135);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.runTimeRanges, 136);
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.testNotificationList, 137);
        // The highest slot, 138, is why the first constructor asks mapBindings for an array of 139
        // entries; adding a view with a higher slot would need that count raised too.
        sViewsWithIds.put(top.quatevik.notificationfilter.R.id.maskPage, 138);
    }
    // views
    public final android.widget.TextView descriptionText;
    /**
     * Each view field below is final, so both constructors must end with it assigned; the first
     * constructor does so by delegating to the second, which casts each one out of a fixed slot of
     * the bindings array.
     */
    public final android.widget.TextView nameText;
    public final android.widget.TextView versionText;
    public final android.widget.LinearLayout configLayout;
    public final android.widget.TextView configText;
    public final android.widget.LinearLayout textLayout;
    public final android.widget.TextView textValueText;
    public final android.widget.TextView delayRunText;
    /**
     * Its visibility follows the size of the test-notification list in the data object, not the
     * delay value: it is gone when that list is null or empty.
     */
    public final com.google.android.material.card.MaterialCardView delayRunCard;
    public final android.widget.TextView priceText;
    public final android.widget.TextView channelTypeText;
    /**
     * Hidden whenever the data's range list contains -1, regardless of the event list.
     */
    public final com.google.android.material.card.MaterialCardView rangeCard;
    public final com.google.android.material.card.MaterialCardView buyCard;
    /**
     * Shown only for a bought rule whose match type is 0; set in the block driven by mask 0xe, so
     * a change to either the rule or the data updates it.
     */
    public final android.widget.TableLayout matchTable;
    public final android.widget.TextView notificationTypeText;
    /**
     * The counterpart of matchTable: shown only for a bought rule whose match type is 1.
     */
    public final android.widget.TableLayout titleTable;
    public final android.widget.TableRow titleRow;
    public final android.widget.TextView titleTypeText;
    public final android.widget.TableRow contentRow;
    public final android.widget.TableRow subtitleRow;
    public final android.widget.TableRow channelRow;
    public final android.widget.TextView buttonTypeText;
    public final android.widget.TableRow buttonRow;
    public final android.widget.TableRow timeRow;
    public final android.widget.TextView buttonValueText;
    public final android.widget.TableRow toastRow;
    public final android.widget.ImageView ruleIconImage;
    /**
     * Hidden when the event list contains -1, shown otherwise, including when the event list is
     * null.
     */
    public final com.google.android.material.card.MaterialCardView tipCard;
    /**
     * Hidden only when both the event list and the range list contain -1; a -1 in the range list
     * alone leaves it shown.
     */
    public final com.google.android.material.card.MaterialCardView suspendedTipCard;
    public final android.widget.TextView titleVariableText;
    public final android.widget.TextView subtitleVariableText;
    public final android.widget.TextView contentVariableText;
    public final android.widget.LinearLayout timeLayout;
    public final android.widget.TextView hourText;
    public final android.widget.TextView minuteText;
    public final android.widget.TextView secondText;
    public final android.widget.Switch repeatSwitch;
    public final android.widget.TextView repeatHourText;
    public final android.widget.TextView repeatMinuteText;
    public final android.widget.LinearLayout shareLayout;
    public final android.widget.TextView shareTitleText;
    public final android.widget.TextView shareSubtitleText;
    public final android.widget.TextView shareContentText;
    public final android.widget.LinearLayout fixedLayout;
    public final android.widget.TextView fixedTitleText;
    public final android.widget.TextView fixedSubtitleText;
    public final android.widget.TextView fixedContentText;
    public final android.widget.TextView fixedChannelText;
    public final android.widget.LinearLayout popupLayout;
    public final android.widget.TextView popupTitleText;
    public final android.widget.TextView popupSubtitleText;
    public final android.widget.TextView popupContentText;
    public final android.widget.TextView popupChannelText;
    public final android.widget.LinearLayout vibrationLayout;
    public final android.widget.Switch tipSwitch;
    public final android.widget.TextView copyText;
    public final android.widget.LinearLayout copyLayout;
    /**
     * Shown when the event list contains any of the codes 13, 14, 16, 17 or 18, and gone
     * otherwise.
     */
    public final android.widget.Button ruleActionButton;
    public final com.google.android.material.card.MaterialCardView ruleButtonCard;
    public final android.widget.TextView clickTimeText;
    public final android.widget.Switch clickTipSwitch;
    public final android.widget.Switch clickSuspendedTipSwitch;
    public final android.widget.TextView clickTipText;
    public final android.widget.LinearLayout clickLayout;
    public final android.widget.TextView clickTimeValueText;
    /**
     * Reflects the tip flag of the button section, while tipSwitch above reflects the tip flag of
     * the copy section.
     */
    public final android.widget.Switch tipSwitch2;
    public final android.widget.Switch suspendedTipSwitch;
    public final android.widget.TextView tipTextView;
    public final android.widget.TextView ruleNameText;
    public final android.widget.LinearLayout barrageSpeedLayout;
    public final android.widget.LinearLayout barrageTimeLayout;
    public final android.widget.TextView broadcastText;
    public final android.widget.LinearLayout barragePositionLayout;
    public final android.widget.TextView barrageSpeedText;
    public final android.widget.TextView barrageTimeText;
    public final android.widget.TextView barrageTitleText;
    public final android.widget.TextView barrageSubtitleText;
    public final android.widget.TextView barrageContentText;
    public final android.widget.LinearLayout serverLayout;
    public final android.widget.TextView ruleDescriptionText;
    public final android.widget.TextView pathText;
    public final android.widget.TextView soundCountText;
    public final android.widget.LinearLayout vibrationTimesLayout;
    public final android.widget.TextView vibrationTimesText;
    public final android.widget.TextView vibrationCountText;
    public final android.widget.LinearLayout uriLayout;
    public final android.widget.TextView uriAuthorityText;
    public final android.widget.TextView sharePathText;
    public final android.widget.TextView shareConfigText;
    public final android.widget.LinearLayout shareLayout2;
    public final android.widget.TextView serverMethodText;
    public final android.widget.TextView serverUrlText;
    public final android.widget.TextView shareHeaderText;
    public final android.widget.TextView shareDataText;
    public final android.widget.LinearLayout outputLayout;
    public final android.widget.TextView outputTitleText;
    public final android.widget.TextView outputSubtitleText;
    public final android.widget.TextView outputContentText;
    /**
     * Shown only when the event list contains code 16.
     */
    public final android.widget.LinearLayout testNotificationLayout;
    /**
     * Shown only when the event list contains code 17; the rows inside the range card are driven
     * by the range list instead.
     */
    public final android.widget.LinearLayout rangeLayout;

    /**
     * Builds the binding straight from an inflated root: mapBindings walks the view tree and
     * returns a 139-entry array, with each view at the slot given by its binding tag or by
     * sViewsWithIds.
     */
    public RuleInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 139, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already mapped array, so every index used below must point at a view of the cast
     * type or the cast throws ClassCastException.
     */
    public RuleInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-only views and part of the bound views to the base class, which keeps them
        // as its own fields; the fields assigned after this call belong to this class.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[131]
            , (android.widget.ImageView) bindings[111]
            , (com.google.android.material.chip.ChipGroup) bindings[126]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.TextView) bindings[125]
            , (com.google.android.material.chip.ChipGroup) bindings[123]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[107]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[108]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[113]
            , (android.widget.ImageButton) bindings[115]
            , (top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage) bindings[138]
            , (com.google.android.material.chip.ChipGroup) bindings[112]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[129]
            , (com.google.android.material.chip.ChipGroup) bindings[122]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[120]
            , (com.google.android.material.chip.ChipGroup) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (com.google.android.material.chip.ChipGroup) bindings[17]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[118]
            , (com.google.android.material.chip.ChipGroup) bindings[136]
            , (android.widget.TextView) bindings[134]
            , (android.widget.ImageButton) bindings[135]
            , (android.widget.ImageButton) bindings[132]
            , (android.widget.ImageButton) bindings[124]
            , (android.widget.ImageButton) bindings[133]
            , (androidx.recyclerview.widget.RecyclerView) bindings[137]
            , (com.google.android.material.button.MaterialButton) bindings[106]
            , (com.google.android.material.card.MaterialCardView) bindings[110]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[109]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[130]
            );
        // Clearing the tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free once the binding exists.
        this.buyFab.setTag(null);
        this.rootLayout.setTag(null);
        this.importFab.setTag(null);
        this.followButton.setTag(null);
        // From here each bound view is read out of its slot and its tag cleared in the same way;
        // the order of these pairs does not matter, but every cast index must stay in line with
        // the layout.
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[10];
        this.versionText.setTag(null);
        this.configLayout = (android.widget.LinearLayout) bindings[100];
        this.configLayout.setTag(null);
        this.configText = (android.widget.TextView) bindings[101];
        this.configText.setTag(null);
        this.textLayout = (android.widget.LinearLayout) bindings[102];
        this.textLayout.setTag(null);
        this.textValueText = (android.widget.TextView) bindings[103];
        this.textValueText.setTag(null);
        this.delayRunText = (android.widget.TextView) bindings[104];
        this.delayRunText.setTag(null);
        this.delayRunCard = (com.google.android.material.card.MaterialCardView) bindings[105];
        this.delayRunCard.setTag(null);
        this.priceText = (android.widget.TextView) bindings[11];
        this.priceText.setTag(null);
        this.channelTypeText = (android.widget.TextView) bindings[12];
        this.channelTypeText.setTag(null);
        this.rangeCard = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.rangeCard.setTag(null);
        this.buyCard = (com.google.android.material.card.MaterialCardView) bindings[14];
        this.buyCard.setTag(null);
        this.matchTable = (android.widget.TableLayout) bindings[15];
        this.matchTable.setTag(null);
        this.notificationTypeText = (android.widget.TextView) bindings[16];
        this.notificationTypeText.setTag(null);
        this.titleTable = (android.widget.TableLayout) bindings[18];
        this.titleTable.setTag(null);
        this.titleRow = (android.widget.TableRow) bindings[19];
        this.titleRow.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.titleTypeText = (android.widget.TextView) bindings[20];
        this.titleTypeText.setTag(null);
        this.contentRow = (android.widget.TableRow) bindings[21];
        this.contentRow.setTag(null);
        this.subtitleRow = (android.widget.TableRow) bindings[22];
        this.subtitleRow.setTag(null);
        this.channelRow = (android.widget.TableRow) bindings[23];
        this.channelRow.setTag(null);
        this.buttonTypeText = (android.widget.TextView) bindings[24];
        this.buttonTypeText.setTag(null);
        this.buttonRow = (android.widget.TableRow) bindings[25];
        this.buttonRow.setTag(null);
        this.timeRow = (android.widget.TableRow) bindings[26];
        this.timeRow.setTag(null);
        this.buttonValueText = (android.widget.TextView) bindings[27];
        this.buttonValueText.setTag(null);
        this.toastRow = (android.widget.TableRow) bindings[28];
        this.toastRow.setTag(null);
        this.ruleIconImage = (android.widget.ImageView) bindings[29];
        this.ruleIconImage.setTag(null);
        this.tipCard = (com.google.android.material.card.MaterialCardView) bindings[30];
        this.tipCard.setTag(null);
        this.suspendedTipCard = (com.google.android.material.card.MaterialCardView) bindings[31];
        this.suspendedTipCard.setTag(null);
        this.titleVariableText = (android.widget.TextView) bindings[32];
        this.titleVariableText.setTag(null);
        this.subtitleVariableText = (android.widget.TextView) bindings[33];
        this.subtitleVariableText.setTag(null);
        this.contentVariableText = (android.widget.TextView) bindings[34];
        this.contentVariableText.setTag(null);
        this.timeLayout = (android.widget.LinearLayout) bindings[35];
        this.timeLayout.setTag(null);
        this.hourText = (android.widget.TextView) bindings[36];
        this.hourText.setTag(null);
        this.minuteText = (android.widget.TextView) bindings[37];
        this.minuteText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[38];
        this.secondText.setTag(null);
        this.repeatSwitch = (android.widget.Switch) bindings[39];
        this.repeatSwitch.setTag(null);
        this.repeatHourText = (android.widget.TextView) bindings[40];
        this.repeatHourText.setTag(null);
        this.repeatMinuteText = (android.widget.TextView) bindings[41];
        this.repeatMinuteText.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[42];
        this.shareLayout.setTag(null);
        this.shareTitleText = (android.widget.TextView) bindings[43];
        this.shareTitleText.setTag(null);
        this.shareSubtitleText = (android.widget.TextView) bindings[44];
        this.shareSubtitleText.setTag(null);
        this.shareContentText = (android.widget.TextView) bindings[45];
        this.shareContentText.setTag(null);
        this.fixedLayout = (android.widget.LinearLayout) bindings[46];
        this.fixedLayout.setTag(null);
        this.fixedTitleText = (android.widget.TextView) bindings[47];
        this.fixedTitleText.setTag(null);
        this.fixedSubtitleText = (android.widget.TextView) bindings[48];
        this.fixedSubtitleText.setTag(null);
        this.fixedContentText = (android.widget.TextView) bindings[49];
        this.fixedContentText.setTag(null);
        this.fixedChannelText = (android.widget.TextView) bindings[50];
        this.fixedChannelText.setTag(null);
        this.popupLayout = (android.widget.LinearLayout) bindings[51];
        this.popupLayout.setTag(null);
        this.popupTitleText = (android.widget.TextView) bindings[52];
        this.popupTitleText.setTag(null);
        this.popupSubtitleText = (android.widget.TextView) bindings[53];
        this.popupSubtitleText.setTag(null);
        this.popupContentText = (android.widget.TextView) bindings[54];
        this.popupContentText.setTag(null);
        this.popupChannelText = (android.widget.TextView) bindings[55];
        this.popupChannelText.setTag(null);
        this.vibrationLayout = (android.widget.LinearLayout) bindings[56];
        this.vibrationLayout.setTag(null);
        this.tipSwitch = (android.widget.Switch) bindings[57];
        this.tipSwitch.setTag(null);
        this.copyText = (android.widget.TextView) bindings[58];
        this.copyText.setTag(null);
        this.copyLayout = (android.widget.LinearLayout) bindings[59];
        this.copyLayout.setTag(null);
        this.ruleActionButton = (android.widget.Button) bindings[6];
        this.ruleActionButton.setTag(null);
        this.ruleButtonCard = (com.google.android.material.card.MaterialCardView) bindings[60];
        this.ruleButtonCard.setTag(null);
        this.clickTimeText = (android.widget.TextView) bindings[61];
        this.clickTimeText.setTag(null);
        this.clickTipSwitch = (android.widget.Switch) bindings[62];
        this.clickTipSwitch.setTag(null);
        this.clickSuspendedTipSwitch = (android.widget.Switch) bindings[63];
        this.clickSuspendedTipSwitch.setTag(null);
        this.clickTipText = (android.widget.TextView) bindings[64];
        this.clickTipText.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[65];
        this.clickLayout.setTag(null);
        this.clickTimeValueText = (android.widget.TextView) bindings[66];
        this.clickTimeValueText.setTag(null);
        this.tipSwitch2 = (android.widget.Switch) bindings[67];
        this.tipSwitch2.setTag(null);
        this.suspendedTipSwitch = (android.widget.Switch) bindings[68];
        this.suspendedTipSwitch.setTag(null);
        this.tipTextView = (android.widget.TextView) bindings[69];
        this.tipTextView.setTag(null);
        this.ruleNameText = (android.widget.TextView) bindings[7];
        this.ruleNameText.setTag(null);
        this.barrageSpeedLayout = (android.widget.LinearLayout) bindings[70];
        this.barrageSpeedLayout.setTag(null);
        this.barrageTimeLayout = (android.widget.LinearLayout) bindings[71];
        this.barrageTimeLayout.setTag(null);
        this.broadcastText = (android.widget.TextView) bindings[72];
        this.broadcastText.setTag(null);
        this.barragePositionLayout = (android.widget.LinearLayout) bindings[73];
        this.barragePositionLayout.setTag(null);
        this.barrageSpeedText = (android.widget.TextView) bindings[74];
        this.barrageSpeedText.setTag(null);
        this.barrageTimeText = (android.widget.TextView) bindings[75];
        this.barrageTimeText.setTag(null);
        this.barrageTitleText = (android.widget.TextView) bindings[76];
        this.barrageTitleText.setTag(null);
        this.barrageSubtitleText = (android.widget.TextView) bindings[77];
        this.barrageSubtitleText.setTag(null);
        this.barrageContentText = (android.widget.TextView) bindings[78];
        this.barrageContentText.setTag(null);
        this.serverLayout = (android.widget.LinearLayout) bindings[79];
        this.serverLayout.setTag(null);
        this.ruleDescriptionText = (android.widget.TextView) bindings[8];
        this.ruleDescriptionText.setTag(null);
        this.pathText = (android.widget.TextView) bindings[80];
        this.pathText.setTag(null);
        this.soundCountText = (android.widget.TextView) bindings[81];
        this.soundCountText.setTag(null);
        this.vibrationTimesLayout = (android.widget.LinearLayout) bindings[82];
        this.vibrationTimesLayout.setTag(null);
        this.vibrationTimesText = (android.widget.TextView) bindings[83];
        this.vibrationTimesText.setTag(null);
        this.vibrationCountText = (android.widget.TextView) bindings[84];
        this.vibrationCountText.setTag(null);
        this.uriLayout = (android.widget.LinearLayout) bindings[85];
        this.uriLayout.setTag(null);
        this.uriAuthorityText = (android.widget.TextView) bindings[86];
        this.uriAuthorityText.setTag(null);
        this.sharePathText = (android.widget.TextView) bindings[87];
        this.sharePathText.setTag(null);
        this.shareConfigText = (android.widget.TextView) bindings[88];
        this.shareConfigText.setTag(null);
        this.shareLayout2 = (android.widget.LinearLayout) bindings[89];
        this.shareLayout2.setTag(null);
        this.serverMethodText = (android.widget.TextView) bindings[90];
        this.serverMethodText.setTag(null);
        this.serverUrlText = (android.widget.TextView) bindings[91];
        this.serverUrlText.setTag(null);
        this.shareHeaderText = (android.widget.TextView) bindings[92];
        this.shareHeaderText.setTag(null);
        this.shareDataText = (android.widget.TextView) bindings[93];
        this.shareDataText.setTag(null);
        this.outputLayout = (android.widget.LinearLayout) bindings[94];
        this.outputLayout.setTag(null);
        this.outputTitleText = (android.widget.TextView) bindings[95];
        this.outputTitleText.setTag(null);
        this.outputSubtitleText = (android.widget.TextView) bindings[96];
        this.outputSubtitleText.setTag(null);
        this.outputContentText = (android.widget.TextView) bindings[97];
        this.outputContentText.setTag(null);
        this.testNotificationLayout = (android.widget.LinearLayout) bindings[98];
        this.testNotificationLayout.setTag(null);
        this.rangeLayout = (android.widget.LinearLayout) bindings[99];
        this.rangeLayout.setTag(null);
        this.userRatingBar.setTag(null);
        this.matchModeChipGroup.setTag(null);
        this.ruleRatingBar.setTag(null);
        this.testNotificationButton.setTag(null);
        this.unfollowButton.setTag(null);
        // Stores this binding as a tag on the root view so that the root can later be mapped back
        // to its binding.
        setRootTag(root);
        // The flags start at -1, every bit set; this call replaces them with the full-rebind bit
        // so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setters and executeBindings, so a flag update cannot be lost
        // between a read and a clear.
        synchronized(this) {
                mDirtyFlags1 = 0x8L;
                mDirtyFlags2 = 0x0L;
        }
        // Schedules a later executeBindings pass instead of binding at once, so several changes
        // made in a row are applied together.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags1 != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
        public void setRule(RuleInfoResult.Rule rule) {
            this.mRule = rule;
            synchronized(this) {
                mDirtyFlags1 |= 0x4L;
            }
            // Tells property listeners that property id 7 changed before the rebind is requested.
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        @Override
        public void setData(ExportImportRuleData data) {
            this.mData = data;
            synchronized(this) {
                mDirtyFlags1 |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        @Override
        public void setUser(RuleInfoResult.User user) {
            this.mUser = user;
            synchronized(this) {
                mDirtyFlags1 |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
    // Dirty bits 1, 2 and 4 mark a changed user, data and rule; bit 8 rebinds everything.
    @Override
    public void executeBindings() {
        // Works on local copies of both flag words: the method ORs extra bits into these copies
        // while choosing branches, and none of that reaches the stored flags.
        long dirtyFlags2;
        long dirtyFlags1;
        // Takes the flags and clears them in one locked step; a setter that runs during the rest
        // of this method sets its bit again and asks for another pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Reads each input once, so all views in this pass agree on the same user, data and rule
        // even if a setter replaces one meanwhile.
        RuleInfoResult.User user = mUser;
        ExportImportRuleData data = mData;
        RuleInfoResult.Rule rule = mRule;
        // Mask 9 is bit 1 plus the full-rebind bit 8. For example, after setUser alone the flags
        // are 1 and this is 1; after setRule alone they are 4 and this is 0, so the user branch is
        // skipped.
        long userFlags = dirtyFlags1 & 9L;
        RuleData ruleData = null;
        int unfollowVisibility;
        int userScore;
        String description;
        int descriptionVisibility;
        String name;
        int followVisibility;
        if (userFlags != 0L) {
            boolean follow;
            // A null user gives a null name and description, a score of 0 and follow false, so the
            // follow button shows and the unfollow button and description hide.
            if (user != null) {
                follow = user.getFollow();
                userScore = user.getScore();
                description = user.getDescription();
                name = user.getName();
            } else {
                name = null;
                description = null;
                follow = false;
                userScore = 0;
            }
            // These bits only mark which branch was taken in the local copy; they do not change
            // any mask tested later for views.
            if (userFlags != 0L) {
                if (follow) {
                    dirtyFlags1 |= 0x20000L;
                } else {
                    dirtyFlags1 |= 0x10000L;
                }
            }
            // Shows exactly one of the two buttons. For a followed user follow is true, so
            // followVisibility is 8 and the follow button is gone, while notFollow is false,
            // giving unfollowVisibility 0 and a visible unfollow button.
            if (follow) {
                followVisibility = 8;
            } else {
                followVisibility = 0;
            }
            boolean notFollow = !follow;
            // TextUtils.isEmpty is true for both null and a zero-length text, so either hides the
            // description view below.
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            if ((dirtyFlags1 & 9L) != 0L) {
                if (notFollow) {
                    dirtyFlags1 |= 0x80L;
                } else {
                    dirtyFlags1 |= 0x40L;
                }
            }
            if ((dirtyFlags1 & 9L) != 0L) {
                if (descriptionEmpty) {
                    dirtyFlags1 |= 0x8000000L;
                } else {
                    dirtyFlags1 |= 0x4000000L;
                }
            }
            unfollowVisibility = notFollow ? 8 : 0;
            descriptionVisibility = descriptionEmpty ? 8 : 0;
        } else {
            name = null;
            description = null;
            followVisibility = 0;
            unfollowVisibility = 0;
            userScore = 0;
            descriptionVisibility = 0;
        }
        // These locals collect every value that the view updates at the end need; every path below
        // gives each of them a value before it is read.
        int gone;
        boolean hasEventMinusOne;
        boolean hasEvent14;
        boolean hasEvent17;
        boolean hasEvent13;
        int event19Visibility;
        int matchTypeOne;
        boolean buy;
        boolean buttonSuspendedTip;
        String tipChannel;
        String path;
        String shareConfig;
        String tipSubtitle;
        String tipText;
        String speedString;
        String text;
        String shareDataConfig;
        String content;
        String times;
        String titleVariable;
        String subtitleVariable;
        boolean buttonTip;
        String fixedChannel;
        String popupContent;
        String ruleDescription;
        String buttonTipText;
        String buttonTimeString;
        String tipTitle;
        String sharePath;
        String uriAuthority;
        int matchTypeVisibility;
        boolean clickTip;
        int event6Visibility;
        int event4Visibility;
        int event9Visibility;
        int event8Visibility;
        int event11Visibility;
        int event10Visibility;
        int event15Visibility;
        int event5Visibility;
        boolean clickSuspendedTip;
        int event1Visibility;
        String barrageContent;
        String barrageTitle;
        String barrageSubtitle;
        int event2Visibility;
        int notBoughtVisibility;
        String url;
        String shareHeaderConfig;
        String shareTitle;
        String shareSubtitle;
        String contentVariable;
        String countString;
        String clickTimeString;
        int range4Visibility;
        boolean repeat;
        String repeatHourString;
        String hourString;
        String minuteString;
        String repeatMinuteString;
        String fixedTitle;
        String popupSubtitle;
        String popupTitle;
        int withoutEventMinusOneVisibility;
        int event14Visibility;
        int event17Visibility;
        int event13Visibility;
        int event0Visibility;
        int event12Visibility;
        String playCountString;
        String contentModeString;
        String buttonModeString;
        String channelModeString;
        int withoutRangeMinusOneVisibility;
        boolean hasEvent16;
        String secondString;
        String copyTextValue;
        String versionString;
        int hasTestNotifications;
        String config;
        String barrageTimeString;
        String tipContent;
        String fixedSubtitle;
        String method;
        int ruleScore;
        boolean hasRangeMinusOne;
        int clickVisibility;
        boolean hasEvent18;
        int event16Visibility;
        int event18Visibility;
        String delayRunString;
        int boughtVisibility;
        String priceString;
        String toastText;
        String fixedContent;
        int ruleMatchType;
        boolean copyTip;
        String ruleName;
        int event7Visibility;
        String titleModeString;
        String notificationModeString;
        int testNotificationVisibility;
        int range0Visibility;
        int range1Visibility;
        int range3Visibility;
        // Mask 0xe covers the data bit, the rule bit and the full-rebind bit, so this block runs
        // for any change except a user-only one; the user-only case drops to the defaults at the
        // end.
        if ((dirtyFlags1 & 0xeL) != 0L) {
            // Mask 0xa is the data bit plus the full-rebind bit, so the section reads below happen
            // only when the data object may have changed.
            long dataFlags = dirtyFlags1 & 0xaL;
            if (dataFlags != 0L) {
                RuleButtonData button;
                RuleTipData tipData;
                RuleToastData toast;
                RuleSaveData save;
                RuleRingtoneData ringtone;
                RuleAppData app;
                RuleClickData click;
                RuleBarrageData barrage;
                RuleBroadcastData broadcast;
                RuleServerData server;
                RuleShareData share;
                RuleVibrationData vibration;
                RuleRemoveData remove;
                RuleOutputData output;
                RuleFixedData fixed;
                RulePopupData popup;
                List<Short> event;
                RuleCopyData copy;
                List<Short> range;
                // A null data object gives null for every section and for both code lists, so
                // every section text is null, every switch is off and every code-driven view ends
                // up gone.
                if (data != null) {
                    button = data.getButton();
                    tipData = data.getTip();
                    toast = data.getToast();
                    save = data.getSave();
                    ringtone = data.getRingtone();
                    app = data.getApp();
                    event = data.getEvent();
                    copy = data.getCopy();
                    ruleData = data.getRule();
                    click = data.getClick();
                    barrage = data.getBarrage();
                    broadcast = data.getBroadcast();
                    server = data.getServer();
                    share = data.getShare();
                    vibration = data.getVibration();
                    remove = data.getRemove();
                    output = data.getOutput();
                    range = data.getRange();
                    fixed = data.getFixed();
                    popup = data.getPopup();
                } else {
                    event = null;
                    copy = null;
                    button = null;
                    tipData = null;
                    toast = null;
                    save = null;
                    ringtone = null;
                    app = null;
                    click = null;
                    barrage = null;
                    broadcast = null;
                    server = null;
                    share = null;
                    vibration = null;
                    remove = null;
                    output = null;
                    fixed = null;
                    popup = null;
                    ruleData = null;
                    range = null;
                }
                int buttonTime;
                // A missing button section gives a time of 0, which is still shown as the text 0,
                // with both switches off and no tip text.
                if (button != null) {
                    buttonTime = button.getTime();
                    buttonTip = button.getTip();
                    buttonTipText = button.getTipText();
                    buttonSuspendedTip = button.getSuspendedTip();
                } else {
                    buttonTipText = null;
                    buttonSuspendedTip = false;
                    buttonTip = false;
                    buttonTime = 0;
                }
                if (tipData != null) {
                    tipSubtitle = tipData.getSubtitle();
                    tipContent = tipData.getContent();
                    tipTitle = tipData.getTitle();
                    tipChannel = tipData.getChannel();
                } else {
                    tipChannel = null;
                    tipSubtitle = null;
                    tipContent = null;
                    tipTitle = null;
                }
                if (toast != null) {
                    toastText = toast.getText();
                } else {
                    toastText = null;
                }
                if (save != null) {
                    config = save.getConfig();
                } else {
                    config = null;
                }
                int playCount;
                // Without a ringtone section the play count is 0 and is shown as the text 0, with
                // no path.
                if (ringtone != null) {
                    playCount = ringtone.getPlayCount();
                    path = ringtone.getPath();
                } else {
                    path = null;
                    playCount = 0;
                }
                if (app != null) {
                    sharePath = app.getSharePath();
                    uriAuthority = app.getUriAuthority();
                    shareConfig = app.getShareConfig();
                } else {
                    shareConfig = null;
                    sharePath = null;
                    uriAuthority = null;
                }
                boolean hasEvent2;
                boolean hasEvent19;
                boolean hasEvent6;
                boolean hasEvent7;
                boolean hasEvent4;
                boolean hasEvent8;
                boolean hasEvent9;
                boolean hasEvent10;
                boolean hasEvent15;
                boolean hasEvent5;
                boolean hasEvent11;
                boolean hasEvent1;
                boolean hasEvent12;
                boolean hasEvent0;
                // Membership tests on a List of Short need the short cast: without it the literal
                // boxes to an Integer, which never equals a Short, and contains would return false
                // even when the code is present.
                if (event != null) {
                    hasEvent2 = event.contains((short) 2);
                    hasEvent0 = event.contains((short) 0);
                    hasEvent16 = event.contains((short) 16);
                    hasEvent18 = event.contains((short) 18);
                    hasEvent19 = event.contains((short) 19);
                    hasEvent6 = event.contains((short) 6);
                    hasEvent7 = event.contains((short) 7);
                    hasEvent4 = event.contains((short) 4);
                    // Set to 8 on every path, so it always means gone when the action button is
                    // hidden later.
                    gone = 8;
                    hasEvent8 = event.contains((short) 8);
                    hasEvent9 = event.contains((short) 9);
                    hasEventMinusOne = event.contains((short) -1);
                    hasEvent14 = event.contains((short) 14);
                    hasEvent10 = event.contains((short) 10);
                    hasEvent15 = event.contains((short) 15);
                    hasEvent5 = event.contains((short) 5);
                    hasEvent17 = event.contains((short) 17);
                    hasEvent13 = event.contains((short) 13);
                    hasEvent11 = event.contains((short) 11);
                    hasEvent1 = event.contains((short) 1);
                    hasEvent12 = event.contains((short) 12);
                } else {
                    gone = 8;
                    hasEvent0 = false;
                    hasEvent12 = false;
                    hasEvent16 = false;
                    hasEvent18 = false;
                    hasEvent19 = false;
                    hasEvent2 = false;
                    hasEvent7 = false;
                    hasEvent6 = false;
                    hasEvent4 = false;
                    hasEvent9 = false;
                    hasEvent8 = false;
                    hasEvent11 = false;
                    hasEventMinusOne = false;
                    hasEvent14 = false;
                    hasEvent10 = false;
                    hasEvent15 = false;
                    hasEvent5 = false;
                    hasEvent17 = false;
                    hasEvent13 = false;
                    hasEvent1 = false;
                }
                // Each pair of constants records in the local flag copy whether the matching code
                // was present; the visibilities themselves come from the boolean values below, not
                // from these bits.
                if (dataFlags != 0L) {
                    dirtyFlags1 |= hasEvent2 ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasEvent0 ? 9007199254740992L : 4503599627370496L;
                }
                long event16Flags = dirtyFlags1 & 0xaL;
                if (event16Flags != 0L) {
                    if (hasEvent16) {
                        dirtyFlags2 |= 0x200L;
                    } else {
                        dirtyFlags2 |= 0x100L;
                    }
                }
                if (event16Flags != 0L) {
                    if (hasEvent18) {
                        dirtyFlags1 |= 0x80000L;
                    } else {
                        dirtyFlags1 |= 0x40000L;
                    }
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasEvent19 ? 8192L : 4096L;
                }
                long event6Flags = dirtyFlags1 & 0xaL;
                if (event6Flags != 0L) {
                    if (hasEvent6) {
                        dirtyFlags2 |= 0x8000000L;
                    } else {
                        dirtyFlags2 |= 0x4000000L;
                    }
                }
                if (event6Flags != 0L) {
                    dirtyFlags1 |= hasEvent7 ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    if (hasEvent4) {
                        dirtyFlags1 |= 0x200L;
                    } else {
                        dirtyFlags1 |= 0x100L;
                    }
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasEvent8 ? 144115188075855872L : 72057594037927936L;
                }
                long event9Flags = dirtyFlags1 & 0xaL;
                if (event9Flags != 0L) {
                    if (hasEvent9) {
                        dirtyFlags2 |= 0x20000L;
                    } else {
                        dirtyFlags2 |= 0x10000L;
                    }
                }
                // Records the -1 result in both flag words; the visible effects of -1 come later
                // from hasEventMinusOne.
                if (event9Flags != 0L) {
                    long minusOneFlag;
                    if (hasEventMinusOne) {
                        dirtyFlags1 |= 0x80000000L;
                        minusOneFlag = 8192L;
                    } else {
                        dirtyFlags1 |= 0x40000000L;
                        minusOneFlag = 4096L;
                    }
                    dirtyFlags2 |= minusOneFlag;
                }
                long event14Flags = dirtyFlags1 & 0xaL;
                if (event14Flags != 0L) {
                    dirtyFlags2 |= hasEvent14 ? 8L : 4L;
                }
                if (event14Flags != 0L) {
                    dirtyFlags1 |= hasEvent10 ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasEvent15 ? 32L : 16L;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasEvent5 ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasEvent17 ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    if (hasEvent13) {
                        dirtyFlags1 |= 0x80000000000L;
                        dirtyFlags2 |= 0x8000L;
                    } else {
                        dirtyFlags1 |= 0x40000000000L;
                        dirtyFlags2 |= 0x4000L;
                    }
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasEvent11 ? 2048L : 1024L;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasEvent1 ? 536870912L : 268435456L;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasEvent12 ? 2097152L : 1048576L;
                }
                // A missing copy section leaves the copy text null and the copy tip switch off.
                if (copy != null) {
                    copyTextValue = copy.getText();
                    copyTip = copy.getTip();
                } else {
                    copyTextValue = null;
                    copyTip = false;
                }
                int ruleTitleType;
                int ruleButtonType;
                int ruleContentType;
                int delayRun;
                int ruleChannelType;
                int ruleNotificationType;
                // Without a rule section the match type is 0 and the mode types are 0, and no mode
                // text is computed because ruleMode is only called on a non-null ruleData further
                // down.
                if (ruleData != null) {
                    ruleNotificationType = ruleData.getRuleNotificationType();
                    ruleName = ruleData.getRuleName();
                    delayRun = ruleData.getDelayRun();
                    ruleChannelType = ruleData.getRuleChannelType();
                    ruleContentType = ruleData.getRuleContentType();
                    ruleDescription = ruleData.getRuleDescription();
                    ruleTitleType = ruleData.getRuleTitleType();
                    ruleMatchType = ruleData.getRuleMatchType();
                    ruleButtonType = ruleData.getRuleButtonType();
                } else {
                    ruleName = null;
                    ruleDescription = null;
                    ruleNotificationType = 0;
                    ruleMatchType = 0;
                    ruleChannelType = 0;
                    delayRun = 0;
                    ruleContentType = 0;
                    ruleTitleType = 0;
                    ruleButtonType = 0;
                }
                int hasClick;
                // Only the presence of the click section counts here, not its contents: any
                // non-null click section makes the rule button card visible.
                if (click != null) {
                    hasClick = 1;
                } else {
                    hasClick = 0;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasClick != 0 ? 2305843009213693952L : 1152921504606846976L;
                }
                int clickTime;
                if (click != null) {
                    clickTip = click.getTip();
                    clickSuspendedTip = click.getSuspendedTip();
                    clickTime = click.getTime();
                    tipText = click.getTipText();
                } else {
                    tipText = null;
                    clickTime = 0;
                    clickTip = false;
                    clickSuspendedTip = false;
                }
                int barrageTime;
                int speed;
                if (barrage != null) {
                    speed = barrage.getSpeed();
                    barrageContent = barrage.getContent();
                    barrageTitle = barrage.getTitle();
                    barrageSubtitle = barrage.getSubtitle();
                    barrageTime = barrage.getTime();
                } else {
                    barrageContent = null;
                    barrageTitle = null;
                    barrageSubtitle = null;
                    barrageTime = 0;
                    speed = 0;
                }
                if (broadcast != null) {
                    text = broadcast.getText();
                } else {
                    text = null;
                }
                if (server != null) {
                    method = server.getMethod();
                    url = server.getUrl();
                    shareHeaderConfig = server.getShareHeaderConfig();
                    shareDataConfig = server.getShareDataConfig();
                } else {
                    shareDataConfig = null;
                    method = null;
                    url = null;
                    shareHeaderConfig = null;
                }
                if (share != null) {
                    shareTitle = share.getTitle();
                    shareSubtitle = share.getSubtitle();
                    content = share.getContent();
                } else {
                    content = null;
                    shareTitle = null;
                    shareSubtitle = null;
                }
                int count;
                if (vibration != null) {
                    count = vibration.getCount();
                    times = vibration.getTimes();
                } else {
                    times = null;
                    count = 0;
                }
                int second;
                int repeatHour;
                int hour;
                int minute;
                int repeatMinute;
                // A missing remove section shows 0 in every time field and leaves the repeat
                // switch off.
                if (remove != null) {
                    repeatHour = remove.getRepeatHour();
                    hour = remove.getHour();
                    minute = remove.getMinute();
                    repeatMinute = remove.getRepeatMinute();
                    repeat = remove.getRepeat();
                    second = remove.getSecond();
                } else {
                    repeat = false;
                    second = 0;
                    repeatHour = 0;
                    hour = 0;
                    minute = 0;
                    repeatMinute = 0;
                }
                if (output != null) {
                    titleVariable = output.getTitleVariable();
                    contentVariable = output.getContentVariable();
                    subtitleVariable = output.getSubtitleVariable();
                } else {
                    titleVariable = null;
                    subtitleVariable = null;
                    contentVariable = null;
                }
                boolean hasRange4;
                boolean hasRange1;
                boolean hasRange0;
                boolean hasRange3;
                // Range codes drive the rows of the range card; a null range list counts as
                // containing no codes, so every row is hidden and the card itself is shown.
                if (range != null) {
                    hasRangeMinusOne = range.contains((short) -1);
                    hasRange4 = range.contains((short) 4);
                    hasRange1 = range.contains((short) 1);
                    hasRange0 = range.contains((short) 0);
                    hasRange3 = range.contains((short) 3);
                } else {
                    hasRange3 = false;
                    hasRangeMinusOne = false;
                    hasRange1 = false;
                    hasRange4 = false;
                    hasRange0 = false;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasRangeMinusOne ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    dirtyFlags1 |= hasRange4 ? 549755813888L : 274877906944L;
                }
                long rangeFlags = dirtyFlags1 & 0xaL;
                if (rangeFlags != 0L) {
                    dirtyFlags2 |= hasRange1 ? 2147483648L : 1073741824L;
                }
                if (rangeFlags != 0L) {
                    dirtyFlags2 |= hasRange0 ? 2L : 1L;
                }
                if (rangeFlags != 0L) {
                    dirtyFlags1 |= hasRange3 ? 36028797018963968L : 18014398509481984L;
                }
                if (fixed != null) {
                    fixedSubtitle = fixed.getSubtitle();
                    fixedContent = fixed.getContent();
                    fixedTitle = fixed.getTitle();
                    fixedChannel = fixed.getChannel();
                } else {
                    fixedChannel = null;
                    fixedSubtitle = null;
                    fixedContent = null;
                    fixedTitle = null;
                }
                if (popup != null) {
                    popupSubtitle = popup.getSubtitle();
                    popupTitle = popup.getTitle();
                    popupContent = popup.getContent();
                } else {
                    popupContent = null;
                    popupSubtitle = null;
                    popupTitle = null;
                }
                // Numbers become text by concatenation with an empty string; a button time of 5
                // becomes the text 5 and a missing section's 0 becomes the text 0.
                buttonTimeString = "" + buttonTime;
                playCountString = "" + playCount;
                // Every code-driven visibility follows the same rule: 0, shown, if the code is in
                // the event list and 8, gone, if not. For an event list of 2 and 7, only the copy
                // layout and click layout become visible from this group.
                event2Visibility = hasEvent2 ? 0 : 8;
                event0Visibility = hasEvent0 ? 0 : 8;
                if (hasEvent16) {
                    event16Visibility = 0;
                } else {
                    event16Visibility = 8;
                }
                if (hasEvent18) {
                    event18Visibility = 0;
                } else {
                    event18Visibility = 8;
                }
                event19Visibility = hasEvent19 ? 0 : 8;
                if (hasEvent6) {
                    event6Visibility = 0;
                } else {
                    event6Visibility = 8;
                }
                event7Visibility = hasEvent7 ? 0 : 8;
                if (hasEvent4) {
                    event4Visibility = 0;
                } else {
                    event4Visibility = 8;
                }
                if (hasEvent8) {
                    event8Visibility = 0;
                } else {
                    event8Visibility = 8;
                }
                if (hasEvent9) {
                    event9Visibility = 0;
                } else {
                    event9Visibility = 8;
                }
                // The one inverted case: a -1 in the event list hides the tip card, and its
                // absence shows it.
                if (hasEventMinusOne) {
                    withoutEventMinusOneVisibility = 8;
                } else {
                    withoutEventMinusOneVisibility = 0;
                }
                if (hasEvent14) {
                    event14Visibility = 0;
                } else {
                    event14Visibility = 8;
                }
                if (hasEvent10) {
                    event10Visibility = 0;
                } else {
                    event10Visibility = 8;
                }
                if (hasEvent15) {
                    event15Visibility = 0;
                } else {
                    event15Visibility = 8;
                }
                if (hasEvent5) {
                    event5Visibility = 0;
                } else {
                    event5Visibility = 8;
                }
                if (hasEvent17) {
                    event17Visibility = 0;
                } else {
                    event17Visibility = 8;
                }
                if (hasEvent13) {
                    event13Visibility = 0;
                } else {
                    event13Visibility = 8;
                }
                if (hasEvent11) {
                    event11Visibility = 0;
                } else {
                    event11Visibility = 8;
                }
                if (hasEvent1) {
                    event1Visibility = 0;
                } else {
                    event1Visibility = 8;
                }
                event12Visibility = hasEvent12 ? 0 : 8;
                delayRunString = "" + delayRun;
                // Kept as an int flag for the match-type checks; only match type 1 sets it, and
                // any other value, including the default 0, clears it.
                if (ruleMatchType == 1) {
                    matchTypeOne = 1;
                } else {
                    matchTypeOne = 0;
                }
                if (hasClick != 0) {
                    clickVisibility = 0;
                } else {
                    clickVisibility = 8;
                }
                clickTimeString = "" + clickTime;
                speedString = "" + speed;
                barrageTimeString = "" + barrageTime;
                countString = "" + count;
                repeatHourString = "" + repeatHour;
                hourString = "" + hour;
                minuteString = "" + minute;
                repeatMinuteString = "" + repeatMinute;
                secondString = "" + second;
                // Range rows pair up: code 0 shows the title and content rows, 1 the channel and
                // button rows, 3 the time and toast rows, and 4 the subtitle row, while -1 hides
                // the whole range card. For a range list of 0 and 3, four rows show and the card
                // stays visible.
                if (hasRangeMinusOne) {
                    withoutRangeMinusOneVisibility = 8;
                } else {
                    withoutRangeMinusOneVisibility = 0;
                }
                if (hasRange4) {
                    range4Visibility = 0;
                } else {
                    range4Visibility = 8;
                }
                if (hasRange1) {
                    range1Visibility = 0;
                } else {
                    range1Visibility = 8;
                }
                if (hasRange0) {
                    range0Visibility = 0;
                } else {
                    range0Visibility = 8;
                }
                range3Visibility = hasRange3 ? 0 : 8;
                if ((dirtyFlags1 & 0xaL) != 0L) {
                    if (matchTypeOne != 0) {
                        dirtyFlags2 |= 0x80L;
                    } else {
                        dirtyFlags2 |= 0x40L;
                    }
                }
                String titleMode;
                String buttonMode;
                String notificationMode;
                String channelMode;
                String contentMode;
                // Each mode text comes from the rule data's own ruleMode method applied to the
                // stored type number, so the text shown depends only on that method.
                if (ruleData != null) {
                    notificationMode = ruleData.ruleMode(ruleNotificationType);
                    channelMode = ruleData.ruleMode(ruleChannelType);
                    contentMode = ruleData.ruleMode(ruleContentType);
                    titleMode = ruleData.ruleMode(ruleTitleType);
                    buttonMode = ruleData.ruleMode(ruleButtonType);
                } else {
                    titleMode = null;
                    notificationMode = null;
                    contentMode = null;
                    buttonMode = null;
                    channelMode = null;
                }
                // The match-mode chip group is shown only for match type 1.
                if (matchTypeOne != 0) {
                    matchTypeVisibility = 0;
                } else {
                    matchTypeVisibility = 8;
                }
                notificationModeString = "" + notificationMode;
                channelModeString = "" + channelMode;
                contentModeString = "" + contentMode;
                titleModeString = "" + titleMode;
                buttonModeString = "" + buttonMode;
            } else {
                // Reached when only the rule changed: the data views are not updated in this pass,
                // so these defaults stay unused, except that matchTypeOne and ruleMatchType start
                // at 0 for the purchase checks below.
                gone = 8;
                titleModeString = null;
                notificationModeString = null;
                contentModeString = null;
                buttonModeString = null;
                channelModeString = null;
                secondString = null;
                copyTextValue = null;
                ruleName = null;
                tipChannel = null;
                toastText = null;
                config = null;
                path = null;
                shareConfig = null;
                tipSubtitle = null;
                tipText = null;
                speedString = null;
                text = null;
                shareDataConfig = null;
                content = null;
                times = null;
                titleVariable = null;
                subtitleVariable = null;
                fixedChannel = null;
                popupContent = null;
                ruleDescription = null;
                barrageTimeString = null;
                buttonTipText = null;
                buttonTimeString = null;
                tipContent = null;
                tipTitle = null;
                sharePath = null;
                uriAuthority = null;
                fixedSubtitle = null;
                delayRunString = null;
                ruleData = null;
                barrageContent = null;
                barrageTitle = null;
                barrageSubtitle = null;
                method = null;
                url = null;
                shareHeaderConfig = null;
                shareTitle = null;
                shareSubtitle = null;
                contentVariable = null;
                countString = null;
                clickTimeString = null;
                fixedContent = null;
                repeatHourString = null;
                hourString = null;
                minuteString = null;
                repeatMinuteString = null;
                fixedTitle = null;
                popupSubtitle = null;
                popupTitle = null;
                playCountString = null;
                ruleMatchType = 0;
                withoutRangeMinusOneVisibility = 0;
                hasEvent16 = false;
                hasRangeMinusOne = false;
                clickVisibility = 0;
                hasEvent18 = false;
                event19Visibility = 0;
                event16Visibility = 0;
                event7Visibility = 0;
                range3Visibility = 0;
                copyTip = false;
                buttonSuspendedTip = false;
                buttonTip = false;
                event18Visibility = 0;
                range1Visibility = 0;
                matchTypeVisibility = 0;
                clickTip = false;
                event6Visibility = 0;
                event4Visibility = 0;
                event9Visibility = 0;
                event8Visibility = 0;
                event11Visibility = 0;
                hasEventMinusOne = false;
                hasEvent14 = false;
                event10Visibility = 0;
                event15Visibility = 0;
                event5Visibility = 0;
                hasEvent17 = false;
                hasEvent13 = false;
                clickSuspendedTip = false;
                event1Visibility = 0;
                matchTypeOne = 0;
                event2Visibility = 0;
                range4Visibility = 0;
                repeat = false;
                range0Visibility = 0;
                withoutEventMinusOneVisibility = 0;
                event14Visibility = 0;
                event17Visibility = 0;
                event13Visibility = 0;
                event0Visibility = 0;
                event12Visibility = 0;
            }
            // The list is read whenever mask 0xe is set, even if only the rule changed, because
            // the test button depends on both the list and the purchase state.
            List<RuleTestNotificationData> testNotificationList;
            if (data != null) {
                testNotificationList = data.getTestNotificationList();
            } else {
                testNotificationList = null;
            }
            if (rule != null) {
                buy = rule.getBuy();
            } else {
                buy = false;
            }
            // Sets bit 0x8000 in the first word and 0x80000 in the second exactly when the rule is
            // bought; both bits are read again below to decide whether the match type must be
            // looked up.
            if ((dirtyFlags1 & 0xeL) != 0L) {
                if (buy) {
                    dirtyFlags1 |= 0x8000L;
                    dirtyFlags2 |= 0x80000L;
                } else {
                    dirtyFlags1 |= 0x4000L;
                    dirtyFlags2 |= 0x40000L;
                }
            }
            if ((dirtyFlags1 & 0xcL) != 0L) {
                dirtyFlags2 |= buy ? 32L : 16L;
            }
            // A null list counts as size 0, the same as an empty one.
            int size;
            if (testNotificationList != null) {
                size = testNotificationList.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                hasTestNotifications = 1;
            } else {
                hasTestNotifications = 0;
            }
            if ((dirtyFlags1 & 0xeL) != 0L) {
                dirtyFlags1 |= hasTestNotifications != 0 ? 8388608L : 4194304L;
            }
            long listFlags = dirtyFlags1 & 0xaL;
            // Only when the data may have changed is the delay card's visibility recomputed: an
            // empty or null list gives 8, and a list of any positive size gives 0.
            if (listFlags != 0L) {
                int noTestNotifications;
                if (size == 0) {
                    noTestNotifications = 1;
                } else {
                    noTestNotifications = 0;
                }
                if (listFlags != 0L) {
                    dirtyFlags2 |= noTestNotifications != 0 ? 8388608L : 4194304L;
                }
                if (noTestNotifications != 0) {
                    testNotificationVisibility = 8;
                } else {
                    testNotificationVisibility = 0;
                }
            } else {
                testNotificationVisibility = 0;
            }
            // Only when the rule may have changed: a bought rule shows the import button and the
            // buy card, while a rule not yet bought shows the buy button and the rule icon
            // instead.
            long buyFlags = dirtyFlags1 & 0xcL;
            if (buyFlags != 0L) {
                boolean notBought = !buy;
                if (buy) {
                    boughtVisibility = 0;
                } else {
                    boughtVisibility = 8;
                }
                if (buyFlags != 0L) {
                    dirtyFlags1 |= notBought ? 8589934592L : 4294967296L;
                }
                if (notBought) {
                    notBoughtVisibility = 0;
                } else {
                    notBoughtVisibility = 8;
                }
            } else {
                notBoughtVisibility = 0;
                boughtVisibility = 0;
            }
            // A null rule shows version 0 and price 0 and a score of 0 in the rule rating bar.
            if ((dirtyFlags1 & 0xcL) != 0L) {
                int versionCode;
                int price;
                if (rule != null) {
                    versionCode = rule.getVersionCode();
                    ruleScore = rule.getScore();
                    price = rule.getPrice();
                } else {
                    price = 0;
                    versionCode = 0;
                    ruleScore = 0;
                }
                versionString = "" + versionCode;
                priceString = "" + price;
            } else {
                versionString = null;
                ruleScore = 0;
                priceString = null;
            }
        } else {
            // Reached only when neither the data nor the rule can have changed, which here means
            // the user bit alone; none of these defaults reaches a view, because every later
            // update block tests a mask that is zero in this case.
            gone = 8;
            toastText = null;
            config = null;
            versionString = null;
            priceString = null;
            delayRunString = null;
            method = null;
            barrageTimeString = null;
            ruleName = null;
            copyTextValue = null;
            tipContent = null;
            tipSubtitle = null;
            fixedContent = null;
            fixedSubtitle = null;
            shareTitle = null;
            secondString = null;
            minuteString = null;
            contentVariable = null;
            subtitleVariable = null;
            titleVariable = null;
            buttonModeString = null;
            contentModeString = null;
            titleModeString = null;
            notificationModeString = null;
            channelModeString = null;
            text = null;
            sharePath = null;
            url = null;
            barrageContent = null;
            uriAuthority = null;
            clickTimeString = null;
            popupSubtitle = null;
            popupTitle = null;
            ruleDescription = null;
            speedString = null;
            playCountString = null;
            shareSubtitle = null;
            tipText = null;
            tipTitle = null;
            path = null;
            countString = null;
            buttonTipText = null;
            fixedTitle = null;
            barrageTitle = null;
            tipChannel = null;
            times = null;
            popupContent = null;
            shareConfig = null;
            shareHeaderConfig = null;
            fixedChannel = null;
            repeatMinuteString = null;
            content = null;
            shareDataConfig = null;
            barrageSubtitle = null;
            repeatHourString = null;
            hourString = null;
            buttonTimeString = null;
            notBoughtVisibility = 0;
            testNotificationVisibility = 0;
            ruleScore = 0;
            event18Visibility = 0;
            event19Visibility = 0;
            boughtVisibility = 0;
            ruleMatchType = 0;
            hasRangeMinusOne = false;
            hasEvent18 = false;
            event16Visibility = 0;
            event7Visibility = 0;
            clickVisibility = 0;
            copyTip = false;
            range3Visibility = 0;
            hasTestNotifications = 0;
            hasEvent16 = false;
            withoutRangeMinusOneVisibility = 0;
            hasEventMinusOne = false;
            hasEvent14 = false;
            hasEvent17 = false;
            hasEvent13 = false;
            matchTypeOne = 0;
            buy = false;
            buttonSuspendedTip = false;
            buttonTip = false;
            range1Visibility = 0;
            matchTypeVisibility = 0;
            clickTip = false;
            event6Visibility = 0;
            event4Visibility = 0;
            event9Visibility = 0;
            event8Visibility = 0;
            event11Visibility = 0;
            event10Visibility = 0;
            event15Visibility = 0;
            event5Visibility = 0;
            clickSuspendedTip = false;
            event1Visibility = 0;
            event2Visibility = 0;
            range4Visibility = 0;
            repeat = false;
            range0Visibility = 0;
            withoutEventMinusOneVisibility = 0;
            event14Visibility = 0;
            event17Visibility = 0;
            event13Visibility = 0;
            event0Visibility = 0;
            event12Visibility = 0;
        }
        // The test button needs both conditions at once. For a bought rule with three test
        // notifications it is shown; with an empty list, or with the same list on a rule that is
        // not bought, it is gone.
        long testButtonFlags = dirtyFlags1 & 0xeL;
        int testButtonVisibility;
        if (testButtonFlags != 0L) {
            boolean showTestButton;
            if (hasTestNotifications != 0) {
                showTestButton = buy;
            } else {
                showTestButton = false;
            }
            if (testButtonFlags != 0L) {
                dirtyFlags2 |= showTestButton ? 2048L : 1024L;
            }
            testButtonVisibility = showTestButton ? 0 : 8;
        } else {
            testButtonVisibility = 0;
        }
        // This block narrows the raw code results for the last two views computed from them; the
        // views that already took their values above keep the unnarrowed ones.
        long eventFlags = dirtyFlags1 & 0xaL;
        int suspendedTipCardVisibility;
        if (eventFlags != 0L) {
            // A -1 in the range list only counts for the suspended tip card when the event list
            // has -1 too. For event -1 and range -1 the card hides; for range -1 alone it stays
            // shown, although the range card above is still hidden.
            if (!hasEventMinusOne) {
                hasRangeMinusOne = false;
            }
            // Treats code 13 as also meaning 14, but only for the action button check below; the
            // share layout already took its visibility from the raw code 14 result.
            if (hasEvent13) {
                hasEvent14 = true;
            }
            if (eventFlags != 0L) {
                dirtyFlags1 |= hasRangeMinusOne ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags1 & 0xaL) != 0L) {
                dirtyFlags1 |= hasEvent14 ? Long.MIN_VALUE : 4611686018427387904L;
            }
            suspendedTipCardVisibility = hasRangeMinusOne ? 8 : 0;
        } else {
            hasEvent14 = false;
            suspendedTipCardVisibility = 0;
        }
        // When the rule is bought the match type must be read even if the data did not change,
        // because in that case the data block was skipped and ruleMatchType is still its default
        // 0; so the rule data is fetched again here and its match type read directly.
        long boughtFlag = dirtyFlags1 & 0x8000L;
        int matchTypeZero;
        if (boughtFlag == 0L && (dirtyFlags2 & 0x80000L) == 0L) {
            matchTypeZero = 0;
        } else {
            if (data != null) {
                ruleData = data.getRule();
            }
            int matchType = ruleData != null ? ruleData.getRuleMatchType() : ruleMatchType;
            // matchTypeZero can only become 1 for a bought rule, since the second-word bit 0x80000
            // is set only when buy is true.
            matchTypeZero = (dirtyFlags2 & 0x80000L) != 0L && matchType == 0 ? 1 : 0;
            if (boughtFlag != 0L) {
                matchTypeOne = matchType == 1 ? 1 : 0;
            }
        }
        long purchaseFlags = dirtyFlags1 & 0xeL;
        int matchTableVisibility;
        int titleTableVisibility;
        if (purchaseFlags != 0L) {
            // A rule that is not bought clears both match results, so neither table shows. For a
            // bought rule with match type 1 only the title table shows; with match type 0 only the
            // match table shows; any other type hides both.
            if (!buy) {
                matchTypeOne = 0;
            }
            if (!buy) {
                matchTypeZero = 0;
            }
            if (purchaseFlags != 0L) {
                dirtyFlags1 |= matchTypeOne != 0 ? 137438953472L : 68719476736L;
            }
            if (matchTypeOne != 0) {
                titleTableVisibility = 0;
            } else {
                titleTableVisibility = 8;
            }
            matchTableVisibility = matchTypeZero != 0 ? 0 : 8;
        } else {
            matchTableVisibility = 0;
            titleTableVisibility = 0;
        }
        long otherEventFlags = dirtyFlags1 & 0xaL;
        // True when the narrowed event results contain 14 or 16, or else 17; with code 13 already
        // folded into 14, any of 13, 14, 16 or 17 makes this true.
        boolean hasOtherEvent = otherEventFlags != 0L ? (otherEventFlags != 0L ? hasEvent14 ? true : hasEvent16 : false) ? true : hasEvent17 : false;
        int ruleActionVisibility;
        if (otherEventFlags != 0L) {
            // Folds the other codes into the code 18 result. For an event list of only 13 the
            // action button becomes visible, while the config layout, which took the raw code 18
            // result, and the share layout, which took the raw code 14 result, stay gone and the
            // URI layout shows.
            if (hasOtherEvent) {
                hasEvent18 = true;
            }
            if (otherEventFlags != 0L) {
                dirtyFlags1 |= hasEvent18 ? 33554432L : 16777216L;
            }
            // Uses the gone value, which is 8 on every path.
            ruleActionVisibility = hasEvent18 ? 0 : gone;
        } else {
            ruleActionVisibility = 0;
        }
        // Views that depend only on the rule; a user-only or data-only pass skips them, so they
        // keep their last values.
        if ((dirtyFlags1 & 0xcL) != 0L) {
            buyFab.setVisibility(notBoughtVisibility);
            importFab.setVisibility(boughtVisibility);
            TextViewBindingAdapter.setText(versionText, versionString);
            TextViewBindingAdapter.setText(priceText, priceString);
            buyCard.setVisibility(boughtVisibility);
            ruleIconImage.setVisibility(notBoughtVisibility);
            RatingBarBindingAdapter.setRating(ruleRatingBar, ruleScore);
        }
        // Views that depend only on the user, updated only when mask 9 matches.
        if ((9L & dirtyFlags1) != 0L) {
            followButton.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(descriptionText, description);
            descriptionText.setVisibility(descriptionVisibility);
            RatingBarBindingAdapter.setRating(userRatingBar, userScore);
            unfollowButton.setVisibility(unfollowVisibility);
        }
        // Views that depend on the data object; this block runs for a data change or a full
        // rebind, but not for a rule-only change.
        if ((dirtyFlags1 & 0xaL) != 0L) {
            configLayout.setVisibility(event18Visibility);
            TextViewBindingAdapter.setText(configText, config);
            textLayout.setVisibility(event19Visibility);
            TextViewBindingAdapter.setText(textValueText, toastText);
            TextViewBindingAdapter.setText(delayRunText, delayRunString);
            // The delay card follows the test-notification list size, not the delay value shown in
            // the text line above it.
            delayRunCard.setVisibility(testNotificationVisibility);
            TextViewBindingAdapter.setText(channelTypeText, channelModeString);
            rangeCard.setVisibility(withoutRangeMinusOneVisibility);
            TextViewBindingAdapter.setText(notificationTypeText, notificationModeString);
            // Title and content rows share the range code 0 visibility, as channel and button rows
            // share code 1 and time and toast rows share code 3.
            titleRow.setVisibility(range0Visibility);
            TextViewBindingAdapter.setText(titleTypeText, titleModeString);
            contentRow.setVisibility(range0Visibility);
            subtitleRow.setVisibility(range4Visibility);
            channelRow.setVisibility(range1Visibility);
            // The view named for the button type shows the content-type mode text, and the button
            // value view below shows the button-type mode text.
            TextViewBindingAdapter.setText(buttonTypeText, contentModeString);
            buttonRow.setVisibility(range1Visibility);
            timeRow.setVisibility(range3Visibility);
            TextViewBindingAdapter.setText(buttonValueText, buttonModeString);
            toastRow.setVisibility(range3Visibility);
            tipCard.setVisibility(withoutEventMinusOneVisibility);
            // Uses the narrowed value, so it hides only when both lists contain -1.
            suspendedTipCard.setVisibility(suspendedTipCardVisibility);
            TextViewBindingAdapter.setText(titleVariableText, titleVariable);
            TextViewBindingAdapter.setText(subtitleVariableText, subtitleVariable);
            TextViewBindingAdapter.setText(contentVariableText, contentVariable);
            timeLayout.setVisibility(event0Visibility);
            TextViewBindingAdapter.setText(hourText, hourString);
            TextViewBindingAdapter.setText(minuteText, minuteString);
            TextViewBindingAdapter.setText(secondText, secondString);
            CompoundButtonBindingAdapter.setChecked(repeatSwitch, repeat);
            TextViewBindingAdapter.setText(repeatHourText, repeatHourString);
            TextViewBindingAdapter.setText(repeatMinuteText, repeatMinuteString);
            shareLayout.setVisibility(event1Visibility);
            TextViewBindingAdapter.setText(shareTitleText, shareTitle);
            TextViewBindingAdapter.setText(shareSubtitleText, shareSubtitle);
            TextViewBindingAdapter.setText(shareContentText, content);
            fixedLayout.setVisibility(event4Visibility);
            TextViewBindingAdapter.setText(fixedTitleText, fixedTitle);
            TextViewBindingAdapter.setText(fixedSubtitleText, fixedSubtitle);
            TextViewBindingAdapter.setText(fixedContentText, fixedContent);
            TextViewBindingAdapter.setText(fixedChannelText, fixedChannel);
            popupLayout.setVisibility(event5Visibility);
            // The popup text views take their values from the tip section, while the output text
            // views further down take theirs from the popup section.
            TextViewBindingAdapter.setText(popupTitleText, tipTitle);
            TextViewBindingAdapter.setText(popupSubtitleText, tipSubtitle);
            TextViewBindingAdapter.setText(popupContentText, tipContent);
            TextViewBindingAdapter.setText(popupChannelText, tipChannel);
            vibrationLayout.setVisibility(event6Visibility);
            CompoundButtonBindingAdapter.setChecked(tipSwitch, copyTip);
            TextViewBindingAdapter.setText(copyText, copyTextValue);
            copyLayout.setVisibility(event2Visibility);
            // Gets the combined result of codes 13, 14, 16, 17 and 18, not just code 18.
            ruleActionButton.setVisibility(ruleActionVisibility);
            ruleButtonCard.setVisibility(clickVisibility);
            TextViewBindingAdapter.setText(clickTimeText, clickTimeString);
            CompoundButtonBindingAdapter.setChecked(clickTipSwitch, clickTip);
            CompoundButtonBindingAdapter.setChecked(clickSuspendedTipSwitch, clickSuspendedTip);
            TextViewBindingAdapter.setText(clickTipText, tipText);
            clickLayout.setVisibility(event7Visibility);
            TextViewBindingAdapter.setText(clickTimeValueText, buttonTimeString);
            // The button section's tip flags drive these two switches and its tip text the view
            // after them, while the click section drove the three views above.
            CompoundButtonBindingAdapter.setChecked(tipSwitch2, buttonTip);
            CompoundButtonBindingAdapter.setChecked(suspendedTipSwitch, buttonSuspendedTip);
            TextViewBindingAdapter.setText(tipTextView, buttonTipText);
            TextViewBindingAdapter.setText(ruleNameText, ruleName);
            barrageSpeedLayout.setVisibility(event8Visibility);
            barrageTimeLayout.setVisibility(event9Visibility);
            TextViewBindingAdapter.setText(broadcastText, text);
            barragePositionLayout.setVisibility(event10Visibility);
            TextViewBindingAdapter.setText(barrageSpeedText, speedString);
            TextViewBindingAdapter.setText(barrageTimeText, barrageTimeString);
            TextViewBindingAdapter.setText(barrageTitleText, barrageTitle);
            TextViewBindingAdapter.setText(barrageSubtitleText, barrageSubtitle);
            TextViewBindingAdapter.setText(barrageContentText, barrageContent);
            serverLayout.setVisibility(event11Visibility);
            TextViewBindingAdapter.setText(ruleDescriptionText, ruleDescription);
            TextViewBindingAdapter.setText(pathText, path);
            TextViewBindingAdapter.setText(soundCountText, playCountString);
            vibrationTimesLayout.setVisibility(event12Visibility);
            TextViewBindingAdapter.setText(vibrationTimesText, times);
            TextViewBindingAdapter.setText(vibrationCountText, countString);
            uriLayout.setVisibility(event13Visibility);
            TextViewBindingAdapter.setText(uriAuthorityText, uriAuthority);
            TextViewBindingAdapter.setText(sharePathText, sharePath);
            TextViewBindingAdapter.setText(shareConfigText, shareConfig);
            shareLayout2.setVisibility(event14Visibility);
            TextViewBindingAdapter.setText(serverMethodText, method);
            TextViewBindingAdapter.setText(serverUrlText, url);
            TextViewBindingAdapter.setText(shareHeaderText, shareHeaderConfig);
            TextViewBindingAdapter.setText(shareDataText, shareDataConfig);
            outputLayout.setVisibility(event15Visibility);
            TextViewBindingAdapter.setText(outputTitleText, popupTitle);
            TextViewBindingAdapter.setText(outputSubtitleText, popupSubtitle);
            TextViewBindingAdapter.setText(outputContentText, popupContent);
            testNotificationLayout.setVisibility(event16Visibility);
            rangeLayout.setVisibility(event17Visibility);
            // Hidden unless the data's match type is 1; unlike the two tables, this ignores
            // whether the rule is bought.
            matchModeChipGroup.setVisibility(matchTypeVisibility);
        }
        // These three views depend on both the data and the rule, so they refresh on a change to
        // either, using the results of the purchase and list checks above.
        if ((dirtyFlags1 & 0xeL) != 0L) {
            matchTable.setVisibility(matchTableVisibility);
            titleTable.setVisibility(titleTableVisibility);
            testNotificationButton.setVisibility(testButtonVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags1 = -1L;
    /**
     * Both words start with every bit set so that a binding is pending from construction; the
     * constructor's call to invalidateAll then narrows them to the full-rebind bit. Only bits 1,
     * 2, 4 and 8 of the first word are ever stored by the methods here; the second word is only
     * ever stored as 0.
     */
    public long mDirtyFlags2 = -1L;
}
