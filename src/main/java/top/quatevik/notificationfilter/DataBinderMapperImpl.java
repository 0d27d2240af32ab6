/*
 * Maps Android layout resource ids to the ViewDataBinding classes that bind them, for the androidx
 * data binding runtime. A static table turns each R.layout id into a dense local number from 1 to
 * 103. getDataBinder looks the id up, requires the root view to carry a tag, and passes the local
 * number to one of three createBindingBlock methods, each covering up to fifty numbers. Each
 * block's switch compares the tag with the single string expected for that layout, then either
 * constructs a binding or throws IllegalArgumentException. Ids missing from the table give null,
 * and collectDependencies names one further mapper from the data binding library.
 */
package top.quatevik.notificationfilter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import top.quatevik.notificationfilter.databinding.ActivityMainBinding;
import unnamed.ActivityRuleListBinding;
// [pending] import unnamed.ActivityRuleManageActionBinding;
// [pending] import unnamed.ActivityRuleManageBinding;
// [pending] import unnamed.RuleInformationBinding;
// [pending] import unnamed.NotificationListBinding;
// [pending] import unnamed.ActivityRuleManageRangeBinding;
import unnamed.ActivityRuleRegexTemplateManageBinding;
import unnamed.ActivityRuleSortBinding;
import unnamed.ActivityTaskBinding;
import unnamed.ActivityTaskEditBinding;
import unnamed.ActivityUserCloudBinding;
import top.quatevik.notificationfilter.databinding.ActivityUserMemberBinding;
import unnamed.AlertCommunityPackageSearchBinding;
import unnamed.AlertLocalPackageGroupSearchBinding;
import unnamed.AlertLocalPackageSearchBinding;
import unnamed.AlertLocalRuleSearchBinding;
import unnamed.AlertRuleRegexTemplateManageBinding;
import unnamed.BarrageRuleItemBinding;
import unnamed.BottomSheetActionSettingsBinding;
import unnamed.BottomSheetAddTestRuleNotificationBinding;
import unnamed.BottomSheetExportNotificationBinding;
import unnamed.ChannelEditBinding;
import unnamed.ChannelItemBinding;
import unnamed.ChannelManageBinding;
import unnamed.ClearDataBinding;
import unnamed.CommunityPackageInfoBinding;
import unnamed.CommunityUserInfoBinding;
import unnamed.ComponentSelectPackagesBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.FilterRuleBinding;
import unnamed.FormInputBinding;
import unnamed.FragmentCommunityBinding;
import unnamed.FragmentMainBinding;
import unnamed.FragmentPackageBinding;
import unnamed.FragmentRuleBottomSheetBinding;
import unnamed.FragmentRuleChildBottomSheetBinding;
import unnamed.FragmentRuleEventShareConfigBinding;
import unnamed.FragmentRulesBindingImpl;
import unnamed.FragmentUserInfoDialogBinding;
import unnamed.HttpLogBinding;
import unnamed.ImportExportRulesBinding;
import unnamed.ImportExportSettingsBinding;
import unnamed.ItemActionSettingsBinding;
import unnamed.ItemBarrageNotificationBinding;
import unnamed.ItemBarrageNotificationStyle1Binding;
import unnamed.ItemClearDataBinding;
import unnamed.ItemCommunityRuleBinding;
import unnamed.ItemComponentSelectPackagesBinding;
import unnamed.ItemMyDevicesBinding;
import unnamed.ItemNotificationFixedBinding;
import unnamed.ItemNotificationHistoryBinding;
import unnamed.ItemPackageBinding;
import unnamed.ItemPackageTopRuleBinding;
import unnamed.ItemPackageUserFollowBinding;
import unnamed.ItemRankingPackageBinding;
import unnamed.ItemRankingRuleBinding;
import unnamed.ItemRankingUserBinding;
import unnamed.ItemRefreshAndMoreRecyclerViewBindingImpl;
import unnamed.ItemRuleEasyShareActionConfigBinding;
import unnamed.ItemRuleErrorBinding;
import unnamed.ItemRuleEventShareConfigBinding;
import unnamed.ItemRuleGroupBinding;
import unnamed.ItemRuleListBinding;
import unnamed.ItemRuleOpenAppActionConfigBindingImpl;
import unnamed.ItemRuleSortBinding;
import unnamed.ItemRuleStartShortcutActionConfigBinding;
import unnamed.ItemSelectAppBinding;
import unnamed.ItemSelectPackageGroupsBindingImpl;
import unnamed.ItemSelectSchemaBinding;
import unnamed.ItemShareToServerLogBinding;
import unnamed.ItemTaskBinding;
import unnamed.ItemTestRuleNotificationBinding;
import unnamed.ItemUserCloudBinding;
import unnamed.ItemUserInfoPackageBinding;
import unnamed.ItemViewPagerPackageCommunityBinding;
import unnamed.ItemViewPagerUserInfoBinding;
import unnamed.ListItemLoadHorizontalBinding;
import unnamed.MoneyChangerBinding;
import unnamed.MyBalanceBinding;
import unnamed.MyBuyBinding;
import unnamed.MyCodeBinding;
import unnamed.MyDevicesBinding;
import unnamed.MyFansBinding;
import unnamed.MyRuleBinding;
import unnamed.PackageGroupEditBinding;
import unnamed.PackageRuleBinding;
import unnamed.RefreshAndMoreRecyclerViewBinding;
import unnamed.RuleEditorBinding;
// [pending] import unnamed.RuleEditorBindingImpl;
import unnamed.RuleErrorBinding;
import unnamed.RuleInfoBinding;
import unnamed.RuleItemBinding;
import unnamed.RuleListBinding;
import unnamed.RuleListBinding2;
import unnamed.UserInfoBinding;
import unnamed.UserShowBinding;
import unnamed.ViewPagerCommunityRecommendBinding;
import unnamed.ViewPagerMyFollowBinding;
import unnamed.ViewPagerNotificationBinding;
import unnamed.ViewPagerPackageCommunityBinding;
import unnamed.ViewPagerPackageLocalBinding;
import unnamed.ViewPagerRuleCommunityBinding;
import unnamed.ViewPagerRuleLocalBinding;

/**
 * The class holds no instance fields, so its only state is the static lookup table, which is
 * filled once when the class loads. Every method reads just its arguments and that table, and any
 * instance gives the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder relies on that to tell a foreign layout from one of these. The numbers
   * run without gaps, sorted by layout name. Inserting a layout in the middle means renumbering
   * every constant after it and moving cases between block methods, so that each case stays in the
   * block its number selects.
   */
  private static final int LAYOUT_ACTIVITYCHANNELEDIT = 1;

  private static final int LAYOUT_ACTIVITYCHANNELMANAGE = 2;

  private static final int LAYOUT_ACTIVITYCLEARDATA = 3;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPACKAGEINFO = 4;

  private static final int LAYOUT_ACTIVITYCOMMUNITYRULEINFO = 5;

  private static final int LAYOUT_ACTIVITYCOMMUNITYUSERINFO = 6;

  private static final int LAYOUT_ACTIVITYHTTPLOG = 7;

  private static final int LAYOUT_ACTIVITYIMPORTEXPORTRULES = 8;

  private static final int LAYOUT_ACTIVITYIMPORTEXPORTSETTINGS = 9;

  /**
   * Ten is an ordinary slot in block 0, since (10 - 1) / 50 = 0. Its binding class is imported
   * from this app's databinding package rather than from unnamed, but it is numbered and looked up
   * like every other layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMONEYCHANGER = 11;

  private static final int LAYOUT_ACTIVITYMYBALANCE = 12;

  private static final int LAYOUT_ACTIVITYMYBUY = 13;

  private static final int LAYOUT_ACTIVITYMYCODE = 14;

  private static final int LAYOUT_ACTIVITYMYDEVICES = 15;

  private static final int LAYOUT_ACTIVITYMYFANS = 16;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 17;

  private static final int LAYOUT_ACTIVITYMYRULE = 18;

  private static final int LAYOUT_ACTIVITYPACKAGEGROUPEDIT = 19;

  private static final int LAYOUT_ACTIVITYPACKAGERULE = 20;

  private static final int LAYOUT_ACTIVITYRULEEDITOR = 21;

  private static final int LAYOUT_ACTIVITYRULEERROR = 22;

  private static final int LAYOUT_ACTIVITYRULELIST = 23;

  private static final int LAYOUT_ACTIVITYRULEMANAGE = 24;

  private static final int LAYOUT_ACTIVITYRULEMANAGEACTION = 25;

  private static final int LAYOUT_ACTIVITYRULEMANAGEINFO = 26;

  private static final int LAYOUT_ACTIVITYRULEMANAGENOTIFICATION = 27;

  private static final int LAYOUT_ACTIVITYRULEMANAGEOTHER = 28;

  private static final int LAYOUT_ACTIVITYRULEMANAGERANGE = 29;

  private static final int LAYOUT_ACTIVITYRULEREGEXTEMPLATEMANAGE = 30;

  private static final int LAYOUT_ACTIVITYRULESORT = 31;

  private static final int LAYOUT_ACTIVITYTASK = 32;

  private static final int LAYOUT_ACTIVITYTASKEDIT = 33;

  private static final int LAYOUT_ACTIVITYUSERCLOUD = 34;

  private static final int LAYOUT_ACTIVITYUSERMEMBER = 35;

  private static final int LAYOUT_ALERTCOMMUNITYPACKAGESEARCH = 36;

  private static final int LAYOUT_ALERTCOMMUNITYRULESEARCH = 37;

  private static final int LAYOUT_ALERTLOCALPACKAGEGROUPSEARCH = 38;

  private static final int LAYOUT_ALERTLOCALPACKAGESEARCH = 39;

  private static final int LAYOUT_ALERTLOCALRULESEARCH = 40;

  private static final int LAYOUT_ALERTRULEREGEXTEMPLATEMANAGE = 41;

  private static final int LAYOUT_BOTTOMSHEETACTIONSETTINGS = 42;

  private static final int LAYOUT_BOTTOMSHEETADDTESTRULENOTIFICATION = 43;

  private static final int LAYOUT_BOTTOMSHEETEXPORTNOTIFICATION = 44;

  private static final int LAYOUT_COMPONENTSELECTPACKAGES = 45;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 46;

  private static final int LAYOUT_FRAGMENTMINE = 47;

  private static final int LAYOUT_FRAGMENTPACKAGE = 48;

  private static final int LAYOUT_FRAGMENTRULEBOTTOMSHEET = 49;

  /**
   * This is the last number of block 0. (50 - 1) / 50 = 0, so createBindingBlock0 must hold this
   * case; moving it to another block would leave getDataBinder routing it to a switch without a
   * matching label.
   */
  private static final int LAYOUT_FRAGMENTRULECHILDBOTTOMSHEET = 50;

  /**
   * This is the first number of block 1. (51 - 1) / 50 = 1, which is why this layout's case opens
   * createBindingBlock1 rather than closing createBindingBlock0.
   */
  private static final int LAYOUT_FRAGMENTRULEEVENTSHARECONFIG = 51;

  private static final int LAYOUT_FRAGMENTRULES = 52;

  private static final int LAYOUT_FRAGMENTUSERINFODIALOG = 53;

  private static final int LAYOUT_ITEMACTIONSETTINGS = 54;

  private static final int LAYOUT_ITEMBARRAGENOTIFICATION = 55;

  private static final int LAYOUT_ITEMBARRAGENOTIFICATIONSTYLE1 = 56;

  private static final int LAYOUT_ITEMBARRAGENOTIFICATIONSTYLE2 = 57;

  private static final int LAYOUT_ITEMCLEARDATA = 58;

  private static final int LAYOUT_ITEMCOMMUNITYRULE = 59;

  private static final int LAYOUT_ITEMCOMPONENTSELECTPACKAGES = 60;

  private static final int LAYOUT_ITEMMYDEVICES = 61;

  private static final int LAYOUT_ITEMNOTIFICATIONCHANNEL = 62;

  private static final int LAYOUT_ITEMNOTIFICATIONFIXED = 63;

  private static final int LAYOUT_ITEMNOTIFICATIONHISTORY = 64;

  private static final int LAYOUT_ITEMPACKAGE = 65;

  private static final int LAYOUT_ITEMPACKAGETOPRULE = 66;

  private static final int LAYOUT_ITEMPACKAGETOPUSER = 67;

  private static final int LAYOUT_ITEMPACKAGEUSERFOLLOW = 68;

  private static final int LAYOUT_ITEMRANKINGPACKAGE = 69;

  private static final int LAYOUT_ITEMRANKINGRULE = 70;

  private static final int LAYOUT_ITEMRANKINGUSER = 71;

  /**
   * This layout and LAYOUT_REFRESHANDMORERECYCLERVIEW (94) share a name stem but are separate
   * resource ids with separate tags. They sit apart because the numbering follows the alphabetical
   * order of layout names, where the item_ prefix sorts earlier.
   */
  private static final int LAYOUT_ITEMREFRESHANDMORERECYCLERVIEW = 72;

  private static final int LAYOUT_ITEMRULE = 73;

  private static final int LAYOUT_ITEMRULEEASYSHAREACTIONCONFIG = 74;

  private static final int LAYOUT_ITEMRULEERROR = 75;

  private static final int LAYOUT_ITEMRULEEVENTSHAREAPPCONFIG = 76;

  private static final int LAYOUT_ITEMRULEEVENTSHARECONFIG = 77;

  private static final int LAYOUT_ITEMRULEGROUP = 78;

  private static final int LAYOUT_ITEMRULELIST = 79;

  private static final int LAYOUT_ITEMRULEOPENAPPACTIONCONFIG = 80;

  private static final int LAYOUT_ITEMRULESORT = 81;

  private static final int LAYOUT_ITEMRULESTARTSHORTCUTACTIONCONFIG = 82;

  private static final int LAYOUT_ITEMSELECTPACKAGEGROUPS = 83;

  private static final int LAYOUT_ITEMSELECTPACKAGES = 84;

  private static final int LAYOUT_ITEMSELECTSCHEMA = 85;

  private static final int LAYOUT_ITEMSHARETOSERVERLOG = 86;

  private static final int LAYOUT_ITEMTASK = 87;

  private static final int LAYOUT_ITEMTESTRULENOTIFICATION = 88;

  private static final int LAYOUT_ITEMUSERCLOUD = 89;

  private static final int LAYOUT_ITEMUSERINFOPACKAGE = 90;

  private static final int LAYOUT_ITEMVIEWPAGERPACKAGECOMMUNITY = 91;

  private static final int LAYOUT_ITEMVIEWPAGERUSERINFO = 92;

  private static final int LAYOUT_LISTITEMLOADHORIZONTAL = 93;

  private static final int LAYOUT_REFRESHANDMORERECYCLERVIEW = 94;

  private static final int LAYOUT_VIEWPAGERCOMMUNITYFOLLOW = 95;

  private static final int LAYOUT_VIEWPAGERCOMMUNITYRANKING = 96;

  private static final int LAYOUT_VIEWPAGERCOMMUNITYRECOMMEND = 97;

  private static final int LAYOUT_VIEWPAGERMYFOLLOW = 98;

  private static final int LAYOUT_VIEWPAGERNOTIFICATION = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the highest number routed to createBindingBlock1, and its case
   * has to stay in that method.
   */
  private static final int LAYOUT_VIEWPAGERPACKAGECOMMUNITY = 100;

  /**
   * (101 - 1) / 50 = 2, so from here on createBindingBlock2 handles the cases.
   */
  private static final int LAYOUT_VIEWPAGERPACKAGELOCAL = 101;

  private static final int LAYOUT_VIEWPAGERRULECOMMUNITY = 102;

  /**
   * This is the highest local number. It matches both the table's initial capacity and the count
   * of put calls below, and (103 - 1) / 50 = 2 keeps it inside the last block. A layout numbered
   * 151 would give block 3, and getDataBinder tests no such block.
   */
  private static final int LAYOUT_VIEWPAGERRULELOCAL = 103;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 103
   * fits every entry put below, so the array does not grow while the table is filled. A lookup for
   * an absent key returns 0, and each caller in this class treats 0 as a layout that this mapper
   * does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Each put pairs one resource id with its local number. A constant that is declared but never
    // put here can never be reached, because getDataBinder gets 0 for its resource id and returns
    // null. If a resource id were put twice, the later put would replace the earlier value, so
    // each id appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_edit, LAYOUT_ACTIVITYCHANNELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_manage, LAYOUT_ACTIVITYCHANNELMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_data, LAYOUT_ACTIVITYCLEARDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_package_info, LAYOUT_ACTIVITYCOMMUNITYPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_rule_info, LAYOUT_ACTIVITYCOMMUNITYRULEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_user_info, LAYOUT_ACTIVITYCOMMUNITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_http_log, LAYOUT_ACTIVITYHTTPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_export_rules, LAYOUT_ACTIVITYIMPORTEXPORTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_export_settings, LAYOUT_ACTIVITYIMPORTEXPORTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_changer, LAYOUT_ACTIVITYMONEYCHANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_balance, LAYOUT_ACTIVITYMYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_buy, LAYOUT_ACTIVITYMYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_code, LAYOUT_ACTIVITYMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_devices, LAYOUT_ACTIVITYMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_rule, LAYOUT_ACTIVITYMYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_group_edit, LAYOUT_ACTIVITYPACKAGEGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_rule, LAYOUT_ACTIVITYPACKAGERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_editor, LAYOUT_ACTIVITYRULEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_error, LAYOUT_ACTIVITYRULEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_list, LAYOUT_ACTIVITYRULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_manage, LAYOUT_ACTIVITYRULEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_manage_action, LAYOUT_ACTIVITYRULEMANAGEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_manage_info, LAYOUT_ACTIVITYRULEMANAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_manage_notification, LAYOUT_ACTIVITYRULEMANAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_manage_other, LAYOUT_ACTIVITYRULEMANAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_manage_range, LAYOUT_ACTIVITYRULEMANAGERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_regex_template_manage, LAYOUT_ACTIVITYRULEREGEXTEMPLATEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_sort, LAYOUT_ACTIVITYRULESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_edit, LAYOUT_ACTIVITYTASKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_cloud, LAYOUT_ACTIVITYUSERCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_member, LAYOUT_ACTIVITYUSERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_community_package_search, LAYOUT_ALERTCOMMUNITYPACKAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_community_rule_search, LAYOUT_ALERTCOMMUNITYRULESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_local_package_group_search, LAYOUT_ALERTLOCALPACKAGEGROUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_local_package_search, LAYOUT_ALERTLOCALPACKAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_local_rule_search, LAYOUT_ALERTLOCALRULESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_rule_regex_template_manage, LAYOUT_ALERTRULEREGEXTEMPLATEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_action_settings, LAYOUT_BOTTOMSHEETACTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_test_rule_notification, LAYOUT_BOTTOMSHEETADDTESTRULENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_export_notification, LAYOUT_BOTTOMSHEETEXPORTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_select_packages, LAYOUT_COMPONENTSELECTPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package, LAYOUT_FRAGMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rule_bottom_sheet, LAYOUT_FRAGMENTRULEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rule_child_bottom_sheet, LAYOUT_FRAGMENTRULECHILDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rule_event_share_config, LAYOUT_FRAGMENTRULEEVENTSHARECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rules, LAYOUT_FRAGMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_dialog, LAYOUT_FRAGMENTUSERINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_settings, LAYOUT_ITEMACTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barrage_notification, LAYOUT_ITEMBARRAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barrage_notification_style_1, LAYOUT_ITEMBARRAGENOTIFICATIONSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barrage_notification_style_2, LAYOUT_ITEMBARRAGENOTIFICATIONSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clear_data, LAYOUT_ITEMCLEARDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_rule, LAYOUT_ITEMCOMMUNITYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_select_packages, LAYOUT_ITEMCOMPONENTSELECTPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_devices, LAYOUT_ITEMMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_channel, LAYOUT_ITEMNOTIFICATIONCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_fixed, LAYOUT_ITEMNOTIFICATIONFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_history, LAYOUT_ITEMNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_top_rule, LAYOUT_ITEMPACKAGETOPRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_top_user, LAYOUT_ITEMPACKAGETOPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_user_follow, LAYOUT_ITEMPACKAGEUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_package, LAYOUT_ITEMRANKINGPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_rule, LAYOUT_ITEMRANKINGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_user, LAYOUT_ITEMRANKINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refresh_and_more_recycler_view, LAYOUT_ITEMREFRESHANDMORERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule, LAYOUT_ITEMRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_easy_share_action_config, LAYOUT_ITEMRULEEASYSHAREACTIONCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_error, LAYOUT_ITEMRULEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_event_share_app_config, LAYOUT_ITEMRULEEVENTSHAREAPPCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_event_share_config, LAYOUT_ITEMRULEEVENTSHARECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_group, LAYOUT_ITEMRULEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_list, LAYOUT_ITEMRULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_open_app_action_config, LAYOUT_ITEMRULEOPENAPPACTIONCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_sort, LAYOUT_ITEMRULESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_start_shortcut_action_config, LAYOUT_ITEMRULESTARTSHORTCUTACTIONCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_package_groups, LAYOUT_ITEMSELECTPACKAGEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_packages, LAYOUT_ITEMSELECTPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_schema, LAYOUT_ITEMSELECTSCHEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_to_server_log, LAYOUT_ITEMSHARETOSERVERLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_rule_notification, LAYOUT_ITEMTESTRULENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_cloud, LAYOUT_ITEMUSERCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_package, LAYOUT_ITEMUSERINFOPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_package_community, LAYOUT_ITEMVIEWPAGERPACKAGECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_user_info, LAYOUT_ITEMVIEWPAGERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_load_horizontal, LAYOUT_LISTITEMLOADHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_and_more_recycler_view, LAYOUT_REFRESHANDMORERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_community_follow, LAYOUT_VIEWPAGERCOMMUNITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_community_ranking, LAYOUT_VIEWPAGERCOMMUNITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_community_recommend, LAYOUT_VIEWPAGERCOMMUNITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_my_follow, LAYOUT_VIEWPAGERMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_notification, LAYOUT_VIEWPAGERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_package_community, LAYOUT_VIEWPAGERPACKAGECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_package_local, LAYOUT_VIEWPAGERPACKAGELOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_rule_community, LAYOUT_VIEWPAGERRULECOMMUNITY);
    // This is the last put, for local number 103. After it the table holds exactly one entry per
    // constant, and nothing in this class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_rule_local, LAYOUT_VIEWPAGERRULELOCAL);
  }

  /**
   * Returns a new list on every call, sized for its single entry: a fresh instance of the base
   * adapters mapper from the androidx data binding library. The data binding runtime can then also
   * consult that mapper for layout ids that this one answers with null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single inflated root view. An unknown layout id gives null, and a known id whose
   * view has no tag throws RuntimeException. Otherwise the block methods build the binding, or
   * throw IllegalArgumentException when the tag is wrong. Example: the resource id of item_task
   * maps to 87, and (87 - 1) / 50 = 1, so createBindingBlock1 compares the tag with
   * layout/item_task_0 and returns an ItemTaskBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get called without a default returns 0 for any id that the static initializer
    // did not put, such as a layout owned by another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, the miss value, skips straight to the null return. Every real entry is between 1 and
    // 103, so this test separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read here, once, and passed down, so the block methods compare the object they
      // receive and never read the view's tag themselves.
      final Object tag = view.getTag();
      // A view with no tag cannot match any layout string. This check comes before a block is
      // chosen, so a tagless view fails with the same RuntimeException whichever known layout it
      // was inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50 per helper method
      int block = (localizedLayoutId - 1) / 50;
      // The blocks split as follows: numbers 1 to 50 go to block 0, 51 to 100 to block 1, and 101
      // to 103 to block 2. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1, which
      // matches where LAYOUT_FRAGMENTRULECHILDBOTTOMSHEET and LAYOUT_FRAGMENTRULEEVENTSHARECONFIG
      // are placed.
      if (block == 0) {
        return createBindingBlock0(component, view, localizedLayoutId, tag);
      }
      if (block == 1) {
        return createBindingBlock1(component, view, localizedLayoutId, tag);
      }
      // Block 2 is the last block tested. With 103 as the highest number, (103 - 1) / 50 = 2, so
      // no current entry produces a larger block.
      if (block == 2) {
        return createBindingBlock2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids that are not in the table. It would also be reached if a local number ever
    // produced a block outside 0 to 2.
    return null;
  }

  /**
   * The variant for a layout inflated as several root views. It returns null for every input. A
   * null or empty array returns before the lookup. For a known layout, only the first view's tag
   * is checked, and a null tag throws RuntimeException before the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below. A null or empty array never reaches the table and never
    // throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; tags on the other views in the array play no part in the
      // result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so even a known layout whose first view is tagged ends here
    // with null.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case builds its binding only when the tag
   * equals one exact string, and then passes the caller's component and view to the constructor. A
   * differing tag throws IllegalArgumentException that names the layout and the tag received. The
   * method is public and checks no range, so a direct call with a number from another block falls
   * through to null.
   */
  public final ViewDataBinding createBindingBlock0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The switch runs on the local number, not the resource id. That is why every label is one
      // of the private constant ints above, and why the constants must stay unique.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANNELEDIT: {
          // The literal is the receiver of equals, so the tag can be any Object. A tag of another
          // type, or a String for a different layout, compares unequal and reaches the throw
          // below.
          if ("layout/activity_channel_edit_0".equals(tag)) {
            // The DataBindingComponent from the caller is handed on unchanged, together with the
            // root view whose tag was just checked. The returned object is what getDataBinder
            // gives back as a ViewDataBinding.
            return new ChannelEditBinding(component, view);
          }
          // A mismatch is an error rather than a null return, so the caller sees the tag it
          // actually got. The null-tag case never reaches here, because getDataBinder threw for it
          // first.
          throw new IllegalArgumentException("The tag for activity_channel_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELMANAGE: {
          if ("layout/activity_channel_manage_0".equals(tag)) {
            return new ChannelManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARDATA: {
          if ("layout/activity_clear_data_0".equals(tag)) {
            return new ClearDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYPACKAGEINFO: {
          if ("layout/activity_community_package_info_0".equals(tag)) {
            return new CommunityPackageInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_package_info is invalid. Received: " + tag);
        }
        // The class built for activity_community_rule_info is RuleInfoBinding, whose name does not
        // mirror the layout's. The pairing exists only in this case, so renaming either the layout
        // or the class means editing this line.
        case  LAYOUT_ACTIVITYCOMMUNITYRULEINFO: {
          if ("layout/activity_community_rule_info_0".equals(tag)) {
            return new RuleInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_rule_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYUSERINFO: {
          if ("layout/activity_community_user_info_0".equals(tag)) {
            return new CommunityUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTTPLOG: {
          if ("layout/activity_http_log_0".equals(tag)) {
            return new HttpLogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_http_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTEXPORTRULES: {
          if ("layout/activity_import_export_rules_0".equals(tag)) {
            return new ImportExportRulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_export_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTEXPORTSETTINGS: {
          if ("layout/activity_import_export_settings_0".equals(tag)) {
            return new ImportExportSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_export_settings is invalid. Received: " + tag);
        }
        // Same pattern as its neighbours. The binding it returns comes from the import of this
        // app's own databinding package rather than from unnamed, and the same holds for
        // ActivityUserMemberBinding further down.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYCHANGER: {
          if ("layout/activity_money_changer_0".equals(tag)) {
            return new MoneyChangerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_changer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBALANCE: {
          if ("layout/activity_my_balance_0".equals(tag)) {
            return new MyBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBUY: {
          if ("layout/activity_my_buy_0".equals(tag)) {
            return new MyBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCODE: {
          if ("layout/activity_my_code_0".equals(tag)) {
            return new MyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEVICES: {
          if ("layout/activity_my_devices_0".equals(tag)) {
            return new MyDevicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFANS: {
          if ("layout/activity_my_fans_0".equals(tag)) {
            return new MyFansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
        }
        // The tag checked here is for activity_my_follow, while the class constructed is
        // FragmentMainBinding. Callers that inflate this layout receive that type, so code that
        // casts the result has to expect FragmentMainBinding.
        case  LAYOUT_ACTIVITYMYFOLLOW: {
          if ("layout/activity_my_follow_0".equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRULE: {
          if ("layout/activity_my_rule_0".equals(tag)) {
            return new MyRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEGROUPEDIT: {
          if ("layout/activity_package_group_edit_0".equals(tag)) {
            return new PackageGroupEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_group_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGERULE: {
          if ("layout/activity_package_rule_0".equals(tag)) {
            return new PackageRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEEDITOR: {
          if ("layout/activity_rule_editor_0".equals(tag)) {
            return new RuleEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEERROR: {
          if ("layout/activity_rule_error_0".equals(tag)) {
            return new RuleErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULELIST: {
          if ("layout/activity_rule_list_0".equals(tag)) {
            return new ActivityRuleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEMANAGE: {
          if ("layout/activity_rule_manage_0".equals(tag)) {
            // [pending] return new ActivityRuleManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEMANAGEACTION: {
          if ("layout/activity_rule_manage_action_0".equals(tag)) {
            // [pending] return new ActivityRuleManageActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_manage_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEMANAGEINFO: {
          if ("layout/activity_rule_manage_info_0".equals(tag)) {
            // [pending] return new RuleInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_manage_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEMANAGENOTIFICATION: {
          if ("layout/activity_rule_manage_notification_0".equals(tag)) {
            // [pending] return new NotificationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_manage_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEMANAGEOTHER: {
          if ("layout/activity_rule_manage_other_0".equals(tag)) {
            // [pending] return new RuleEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_manage_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEMANAGERANGE: {
          if ("layout/activity_rule_manage_range_0".equals(tag)) {
            // [pending] return new ActivityRuleManageRangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_manage_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEREGEXTEMPLATEMANAGE: {
          if ("layout/activity_rule_regex_template_manage_0".equals(tag)) {
            return new ActivityRuleRegexTemplateManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_regex_template_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESORT: {
          if ("layout/activity_rule_sort_0".equals(tag)) {
            return new ActivityRuleSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASK: {
          if ("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKEDIT: {
          if ("layout/activity_task_edit_0".equals(tag)) {
            return new ActivityTaskEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCLOUD: {
          if ("layout/activity_user_cloud_0".equals(tag)) {
            return new ActivityUserCloudBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMEMBER: {
          if ("layout/activity_user_member_0".equals(tag)) {
            return new ActivityUserMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTCOMMUNITYPACKAGESEARCH: {
          if ("layout/alert_community_package_search_0".equals(tag)) {
            return new AlertCommunityPackageSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_community_package_search is invalid. Received: " + tag);
        }
        // The layout alert_community_rule_search is paired with FilterRuleBinding rather than a
        // class named after the layout. The string, the label and the constructor together form
        // the contract for this layout.
        case  LAYOUT_ALERTCOMMUNITYRULESEARCH: {
          if ("layout/alert_community_rule_search_0".equals(tag)) {
            return new FilterRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_community_rule_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTLOCALPACKAGEGROUPSEARCH: {
          if ("layout/alert_local_package_group_search_0".equals(tag)) {
            return new AlertLocalPackageGroupSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_local_package_group_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTLOCALPACKAGESEARCH: {
          if ("layout/alert_local_package_search_0".equals(tag)) {
            return new AlertLocalPackageSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_local_package_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTLOCALRULESEARCH: {
          if ("layout/alert_local_rule_search_0".equals(tag)) {
            return new AlertLocalRuleSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_local_rule_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTRULEREGEXTEMPLATEMANAGE: {
          if ("layout/alert_rule_regex_template_manage_0".equals(tag)) {
            return new AlertRuleRegexTemplateManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_rule_regex_template_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETACTIONSETTINGS: {
          if ("layout/bottom_sheet_action_settings_0".equals(tag)) {
            return new BottomSheetActionSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_action_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDTESTRULENOTIFICATION: {
          if ("layout/bottom_sheet_add_test_rule_notification_0".equals(tag)) {
            return new BottomSheetAddTestRuleNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_test_rule_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEXPORTNOTIFICATION: {
          if ("layout/bottom_sheet_export_notification_0".equals(tag)) {
            return new BottomSheetExportNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_export_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSELECTPACKAGES: {
          if ("layout/component_select_packages_0".equals(tag)) {
            return new ComponentSelectPackagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_select_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        // The layout fragment_mine produces a UserInfoBinding. This is one of several cases in
        // this switch where the class name gives no hint of the layout, so search by the tag
        // string rather than the class name.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGE: {
          if ("layout/fragment_package_0".equals(tag)) {
            return new FragmentPackageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULEBOTTOMSHEET: {
          if ("layout/fragment_rule_bottom_sheet_0".equals(tag)) {
            return new FragmentRuleBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_bottom_sheet is invalid. Received: " + tag);
        }
        // This is the last case of block 0, number 50. Every number from 1 to 50 has a case in
        // this switch, and each case either returns or throws.
        case  LAYOUT_FRAGMENTRULECHILDBOTTOMSHEET: {
          if ("layout/fragment_rule_child_bottom_sheet_0".equals(tag)) {
            return new FragmentRuleChildBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_child_bottom_sheet is invalid. Received: " + tag);
        }
      }
    // Only reachable when the method is called directly with a number it has no case for, for
    // example 51. Through getDataBinder, every number from 1 to 50 meets a case above.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, the range for which (n - 1) / 50 = 1. The matching rule is
   * the same as in block 0. The classes built here include names that follow their layouts and
   * names that do not, so each case has to be read as a separate pairing.
   */
  public final ViewDataBinding createBindingBlock1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRULEEVENTSHARECONFIG: {
          if ("layout/fragment_rule_event_share_config_0".equals(tag)) {
            return new FragmentRuleEventShareConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_event_share_config is invalid. Received: " + tag);
        }
        // The class constructed here is FragmentRulesBindingImpl itself, so the returned object
        // has that concrete type. The same applies to the other Impl classes constructed in this
        // block.
        case  LAYOUT_FRAGMENTRULES: {
          if ("layout/fragment_rules_0".equals(tag)) {
            return new FragmentRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFODIALOG: {
          if ("layout/fragment_user_info_dialog_0".equals(tag)) {
            return new FragmentUserInfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONSETTINGS: {
          if ("layout/item_action_settings_0".equals(tag)) {
            return new ItemActionSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBARRAGENOTIFICATION: {
          if ("layout/item_barrage_notification_0".equals(tag)) {
            return new ItemBarrageNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_barrage_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBARRAGENOTIFICATIONSTYLE1: {
          if ("layout/item_barrage_notification_style_1_0".equals(tag)) {
            return new ItemBarrageNotificationStyle1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_barrage_notification_style_1 is invalid. Received: " + tag);
        }
        // The two barrage notification styles map to different classes. style_1 builds
        // ItemBarrageNotificationStyle1Binding just above, while style_2 builds
        // BarrageRuleItemBinding here. The tags differ only in the digit, so each tag must match
        // its own case exactly.
        case  LAYOUT_ITEMBARRAGENOTIFICATIONSTYLE2: {
          if ("layout/item_barrage_notification_style_2_0".equals(tag)) {
            return new BarrageRuleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_barrage_notification_style_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLEARDATA: {
          if ("layout/item_clear_data_0".equals(tag)) {
            return new ItemClearDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clear_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYRULE: {
          if ("layout/item_community_rule_0".equals(tag)) {
            return new ItemCommunityRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTSELECTPACKAGES: {
          if ("layout/item_component_select_packages_0".equals(tag)) {
            return new ItemComponentSelectPackagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_select_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDEVICES: {
          if ("layout/item_my_devices_0".equals(tag)) {
            return new ItemMyDevicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_devices is invalid. Received: " + tag);
        }
        // The layout item_notification_channel produces a ChannelItemBinding, the item-level
        // counterpart in naming to the ChannelEditBinding and ChannelManageBinding built in block
        // 0.
        case  LAYOUT_ITEMNOTIFICATIONCHANNEL: {
          if ("layout/item_notification_channel_0".equals(tag)) {
            return new ChannelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONFIXED: {
          if ("layout/item_notification_fixed_0".equals(tag)) {
            return new ItemNotificationFixedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONHISTORY: {
          if ("layout/item_notification_history_0".equals(tag)) {
            return new ItemNotificationHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGE: {
          if ("layout/item_package_0".equals(tag)) {
            return new ItemPackageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGETOPRULE: {
          if ("layout/item_package_top_rule_0".equals(tag)) {
            return new ItemPackageTopRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_top_rule is invalid. Received: " + tag);
        }
        // The layout item_package_top_user builds UserShowBinding, while its neighbours
        // item_package_top_rule and item_package_user_follow build classes named after their
        // layouts.
        case  LAYOUT_ITEMPACKAGETOPUSER: {
          if ("layout/item_package_top_user_0".equals(tag)) {
            return new UserShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_top_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGEUSERFOLLOW: {
          if ("layout/item_package_user_follow_0".equals(tag)) {
            return new ItemPackageUserFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_user_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGPACKAGE: {
          if ("layout/item_ranking_package_0".equals(tag)) {
            return new ItemRankingPackageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGRULE: {
          if ("layout/item_ranking_rule_0".equals(tag)) {
            return new ItemRankingRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGUSER: {
          if ("layout/item_ranking_user_0".equals(tag)) {
            return new ItemRankingUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_user is invalid. Received: " + tag);
        }
        // Number 72, (72 - 1) / 50 = 1. The tag layout/item_refresh_and_more_recycler_view_0
        // differs from the one for refresh_and_more_recycler_view (94) only in its item_ prefix,
        // so a view from either layout matches only its own case.
        case  LAYOUT_ITEMREFRESHANDMORERECYCLERVIEW: {
          if ("layout/item_refresh_and_more_recycler_view_0".equals(tag)) {
            return new ItemRefreshAndMoreRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refresh_and_more_recycler_view is invalid. Received: " + tag);
        }
        // The layout item_rule builds RuleItemBinding. Because the local number is 73, the case
        // lives in block 1, even though the layout's name sorts near the other rule items.
        case  LAYOUT_ITEMRULE: {
          if ("layout/item_rule_0".equals(tag)) {
            return new RuleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULEEASYSHAREACTIONCONFIG: {
          if ("layout/item_rule_easy_share_action_config_0".equals(tag)) {
            return new ItemRuleEasyShareActionConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_easy_share_action_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULEERROR: {
          if ("layout/item_rule_error_0".equals(tag)) {
            return new ItemRuleErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_error is invalid. Received: " + tag);
        }
        // Two similarly named layouts map to unrelated classes. item_rule_event_share_app_config
        // builds FormInputBinding, while item_rule_event_share_config, the next case, builds
        // ItemRuleEventShareConfigBinding.
        case  LAYOUT_ITEMRULEEVENTSHAREAPPCONFIG: {
          if ("layout/item_rule_event_share_app_config_0".equals(tag)) {
            return new FormInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_event_share_app_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULEEVENTSHARECONFIG: {
          if ("layout/item_rule_event_share_config_0".equals(tag)) {
            return new ItemRuleEventShareConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_event_share_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULEGROUP: {
          if ("layout/item_rule_group_0".equals(tag)) {
            return new ItemRuleGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULELIST: {
          if ("layout/item_rule_list_0".equals(tag)) {
            return new ItemRuleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULEOPENAPPACTIONCONFIG: {
          if ("layout/item_rule_open_app_action_config_0".equals(tag)) {
            return new ItemRuleOpenAppActionConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_open_app_action_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULESORT: {
          if ("layout/item_rule_sort_0".equals(tag)) {
            return new ItemRuleSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULESTARTSHORTCUTACTIONCONFIG: {
          if ("layout/item_rule_start_shortcut_action_config_0".equals(tag)) {
            return new ItemRuleStartShortcutActionConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_start_shortcut_action_config is invalid. Received: " + tag);
        }
        // Number 83 builds ItemSelectPackageGroupsBindingImpl directly, which is another concrete
        // Impl type returned to the caller.
        case  LAYOUT_ITEMSELECTPACKAGEGROUPS: {
          if ("layout/item_select_package_groups_0".equals(tag)) {
            return new ItemSelectPackageGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_package_groups is invalid. Received: " + tag);
        }
        // The layout item_select_packages builds ItemSelectAppBinding. Its constant,
        // LAYOUT_ITEMSELECTPACKAGES, is distinct from LAYOUT_ITEMCOMPONENTSELECTPACKAGES (60),
        // which builds ItemComponentSelectPackagesBinding.
        case  LAYOUT_ITEMSELECTPACKAGES: {
          if ("layout/item_select_packages_0".equals(tag)) {
            return new ItemSelectAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSCHEMA: {
          if ("layout/item_select_schema_0".equals(tag)) {
            return new ItemSelectSchemaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_schema is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARETOSERVERLOG: {
          if ("layout/item_share_to_server_log_0".equals(tag)) {
            return new ItemShareToServerLogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_to_server_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTRULENOTIFICATION: {
          if ("layout/item_test_rule_notification_0".equals(tag)) {
            return new ItemTestRuleNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_rule_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCLOUD: {
          if ("layout/item_user_cloud_0".equals(tag)) {
            return new ItemUserCloudBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFOPACKAGE: {
          if ("layout/item_user_info_package_0".equals(tag)) {
            return new ItemUserInfoPackageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERPACKAGECOMMUNITY: {
          if ("layout/item_view_pager_package_community_0".equals(tag)) {
            return new ItemViewPagerPackageCommunityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager_package_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERUSERINFO: {
          if ("layout/item_view_pager_user_info_0".equals(tag)) {
            return new ItemViewPagerUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOADHORIZONTAL: {
          if ("layout/list_item_load_horizontal_0".equals(tag)) {
            return new ListItemLoadHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_load_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHANDMORERECYCLERVIEW: {
          if ("layout/refresh_and_more_recycler_view_0".equals(tag)) {
            return new RefreshAndMoreRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_and_more_recycler_view is invalid. Received: " + tag);
        }
        // view_pager_community_follow builds RuleListBinding, and the next case,
        // view_pager_community_ranking, builds RuleListBinding2. Each tag must keep pointing to
        // its own class, because the two results are different types.
        case  LAYOUT_VIEWPAGERCOMMUNITYFOLLOW: {
          if ("layout/view_pager_community_follow_0".equals(tag)) {
            return new RuleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_community_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERCOMMUNITYRANKING: {
          if ("layout/view_pager_community_ranking_0".equals(tag)) {
            return new RuleListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_community_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERCOMMUNITYRECOMMEND: {
          if ("layout/view_pager_community_recommend_0".equals(tag)) {
            return new ViewPagerCommunityRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_community_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERMYFOLLOW: {
          if ("layout/view_pager_my_follow_0".equals(tag)) {
            return new ViewPagerMyFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERNOTIFICATION: {
          if ("layout/view_pager_notification_0".equals(tag)) {
            return new ViewPagerNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_notification is invalid. Received: " + tag);
        }
        // This is the last case of block 1, number 100. (100 - 1) / 50 = 1 keeps it here, and the
        // next number, 101, moves to createBindingBlock2.
        case  LAYOUT_VIEWPAGERPACKAGECOMMUNITY: {
          if ("layout/view_pager_package_community_0".equals(tag)) {
            return new ViewPagerPackageCommunityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_package_community is invalid. Received: " + tag);
        }
      }
    // Only a direct call with a number outside 51 to 100 gets here. Through getDataBinder, every
    // number in that range meets one of the cases above.
    return null;
  }

  /**
   * Covers the last three numbers, 101 to 103. getDataBinder would also route numbers 104 to 150
   * here, so a layout added at the end of the numbering gets its case in this switch.
   */
  public final ViewDataBinding createBindingBlock2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWPAGERPACKAGELOCAL: {
          if ("layout/view_pager_package_local_0".equals(tag)) {
            return new ViewPagerPackageLocalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_package_local is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERRULECOMMUNITY: {
          if ("layout/view_pager_rule_community_0".equals(tag)) {
            return new ViewPagerRuleCommunityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_rule_community is invalid. Received: " + tag);
        }
        // This is the highest number, 103. Like every case, it ends in a return or a throw, so the
        // null below is reached only for numbers this switch has no label for.
        case  LAYOUT_VIEWPAGERRULELOCAL: {
          if ("layout/view_pager_rule_local_0".equals(tag)) {
            return new ViewPagerRuleLocalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_rule_local is invalid. Received: " + tag);
        }
      }
    // Reached only when the method is called with a number other than 101, 102 or 103.
    return null;
  }

  /**
   * No layout of this mapper is bound from a bare view by its tag (DataBindingUtil.bind), and no
   * binding names a BR id, so neither lookup has entries.
   */
  @Override
  public int getLayoutId(String tag) {
    // Zero is the same no-match value that SparseIntArray returns above. The tag argument is not
    // examined, so every tag gets the same answer.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null is returned for every localId, whatever its value.
    return null;
  }
}
