/*
 * Builds a RuleEditViewModel and fills it in a lifecycle coroutine according to the integer "type"
 * extra. Type 0 uses defaults plus optional selected text, type 1 a stored notification, type 2 a
 * stored rule, and type 3 individual intent extras. For types 2 and 3, parseRuleValues then splits
 * each stored match value into a main and an extra field. RuleEditScreen and the back dispatcher
 * share one close rule, which asks for confirmation only while viewModel.isNewRule is true.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.BaseDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import top.quatevik.notificationfilter.model.notifications.NotificationButtonModel
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import unnamed.RuleEditViewModel
import unnamed.RuleValueParser
import androidx.core.view.WindowCompat

/**
 * 规则编辑主Activity
 * 
 * 功能：
 * - 新建/编辑规则
 * - 支持新规则(type=0)、来自通知的规则(type=1)、编辑已有规则(type=2)、由传入参数填充的规则(type=3)
 * - 规则基本信息、渠道匹配、输出信息的编辑
 */
class RuleEditActivity : ComponentActivity() {
    /**
     * Assigned first thing in onCreate and used at its end to register the back handler, so it is
     * never read before assignment.
     */
    lateinit var mOnBackPressedDispatcher: OnBackPressedDispatcher

    /**
     * OK finishes the activity, and the negative button is given no listener. Both the screen's
     * close action and the back handler call this only for a new rule.
     */
    private fun showCloseConfirm() {
        BaseDialog(this)
            .setTitle(R.string.warning)
            .setMessage(
                R.string.close_rule_manage_tip
            )
            .setPositiveButton(
                android.R.string.ok
            ) { di, i ->
                finish()
            }
            .setNegativeButton(
                android.R.string.cancel, null
            )
            .show()
    }

    /**
     * 刷新规则 - 解析并更新规则值
     */
    fun parseRuleValues(viewModel: RuleEditViewModel) {
        // 解析渠道相关值
        val titleTypes = viewModel.channelInfo.channelType.value
        // Only this channel pair is skipped when its value is empty. The five pairs below are
        // always parsed, so RuleValueParser.parse must return at least one element for them,
        // because index 0 is read unconditionally.
        val titleRegexTemplates = viewModel.channelInfo.channelValue.value
        if (titleRegexTemplates.isNotEmpty()) {
            val titleValues = RuleValueParser.parse(titleTypes, titleRegexTemplates)
            // Each pair follows the same pattern: the type and raw value go to the parser, element
            // 0 replaces the main field, and element 1, if present, goes to the matching Extra
            // field.
            viewModel.channelInfo.updateChannel(titleValues[0])
            if (titleValues.size > 1) {
                viewModel.channelInfo.updateChannelExtra(titleValues[1])
            }
        }

        // 解析通知相关值
        val contentTypes = viewModel.channelInfo.notificationType.value
        val contentRegexTemplates = viewModel.channelInfo.notificationValue.value
        val contentValues = RuleValueParser.parse(contentTypes, contentRegexTemplates)
        viewModel.channelInfo.updateNotification(contentValues[0])
        if (contentValues.size > 1) {
            viewModel.channelInfo.updateNotificationExtra(contentValues[1])
        }

        // 解析标题相关值
        val tabTypes = viewModel.channelInfo.titleType.value
        val tabRegexTemplates = viewModel.channelInfo.titleValue.value
        val tabValues = RuleValueParser.parse(tabTypes, tabRegexTemplates)
        viewModel.channelInfo.updateTitle(tabValues[0])
        if (tabValues.size > 1) {
            viewModel.channelInfo.updateTitleExtra(tabValues[1])
        }

        // 解析副标题相关值
        val groupTypes = viewModel.channelInfo.subTitleType.value
        val groupRegexTemplates = viewModel.channelInfo.subTitleValue.value
        val groupValues = RuleValueParser.parse(groupTypes, groupRegexTemplates)
        viewModel.channelInfo.updateSubTitle(groupValues[0])
        if (groupValues.size > 1) {
            viewModel.channelInfo.updateSubTitleExtra(groupValues[1])
        }

        // 解析内容相关值
        val buttonTypes = viewModel.channelInfo.contentType.value
        val buttonRegexTemplates = viewModel.channelInfo.contentValue.value
        val buttonValues = RuleValueParser.parse(buttonTypes, buttonRegexTemplates)
        viewModel.channelInfo.updateContent(buttonValues[0])
        if (buttonValues.size > 1) {
            viewModel.channelInfo.updateContentExtra(buttonValues[1])
        }

        // 解析按钮相关值
        val ext1Types = viewModel.channelInfo.buttonType.value
        val ext1RegexTemplates = viewModel.channelInfo.buttonValue.value
        val ext1Values = RuleValueParser.parse(ext1Types, ext1RegexTemplates)
        viewModel.channelInfo.updateButton(ext1Values[0])
        if (ext1Values.size > 1) {
            viewModel.channelInfo.updateButtonExtra(ext1Values[1])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mOnBackPressedDispatcher = this.onBackPressedDispatcher
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Turning off decor fitting lets the Compose content draw behind the system bars, so
        // insets must be handled by the screen itself.
        super.onCreate(savedInstanceState)
        val viewModel = RuleEditViewModel(this)
        viewModel.statusText = viewModel.toString()
        val type = intent.getIntExtra("type", 0)
        viewModel.saveState = type
        val packageId = intent.getIntExtra("packageId", 0)
        // Duplicate ids from the intent array collapse through toSet. A missing array gives an
        // empty list.
        viewModel.basicInfo.packageIds.value =
            (intent.getIntArrayExtra("packageIds") ?: IntArray(0)).toSet().toMutableList()
        viewModel.statusMessage.value = getString(R.string.create)
        // setContent below is reached without waiting for this block's results, so the screen can
        // show the initial state first and then observe the viewModel updates made here.
        lifecycleScope.launch {
            // A positive single packageId is appended to the ids taken from the array. In type 2
            // the list is replaced again from the rule's stored packages.
            if (packageId > 0) {
                viewModel.basicInfo.packageIds.value = viewModel.basicInfo.packageIds.value + packageId
            }
            // Looked up even when packageId is 0. The result is read only in type 0, and only when
            // packageId > 0.
            val appInfo = MyApplication.packageDatabase().packageDao.getPackageById(packageId)

            /**
             * 设置默认变量名称
             */
            fun setupDefaults() {
                viewModel.basicInfo.updateRuleName(getString(R.string.none))
                viewModel.outputInfo.updateTitleVariable(getString(R.string.title_variable_default))
                viewModel.outputInfo.updateSubtitleVariable(getString(R.string.subtitle_variable_default))
                viewModel.outputInfo.updateContentVariable(getString(R.string.content_variable_default))
            }

            // Any other type value leaves only the status text and package ids set above.
            when (type) {
                0 -> { // 普通新规则
                    setupDefaults()

                    // With no positive packageId the package name stays empty.
                    viewModel.basicInfo.updatePackageName(if (packageId > 0) appInfo!!.name else "")

                    // 处理其他 App 的文本选择操作
                    intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.let {
                        viewModel.channelInfo.updateNotification(
                            it.toString()
                        )
                    }
                }
                1 -> { // 来自通知的规则
                    setupDefaults()

                    // A missing or unknown notificationId falls back to an empty
                    // NotificationModel, so every field check below sees empty strings.
                    val selectedNotification = MyApplication.notificationDatabase().notificationDao.getById(
                        intent.getLongExtra("notificationId", 0)
                    ) ?: NotificationModel()
                    // An empty buttons string is replaced with "[]" so Gson yields an empty list
                    // instead of failing.
                    val notificationButtons: List<NotificationButtonModel> = Gson().fromJson(
                        selectedNotification.buttons.ifEmpty { "[]" },
                        object : TypeToken<List<NotificationButtonModel>>() {}.type
                    )

                    // 设置渠道
                    if (selectedNotification.channelId.isNotEmpty()) {
                        viewModel.channelInfo.updateChannel(selectedNotification.channelId)
                        viewModel.channelInfo.updateNotificationMatchEnabled(true)
                    }

                    // Collects a short code for each non-empty field: 0 for title, 4 for subtitle,
                    // 1 for content, and 3 for buttons (added at 220). As a set, repeats collapse,
                    // and it is copied into ranges at the end.
                    val types = mutableSetOf<Short>()
                    val contents = mutableListOf<String>()
                    if (selectedNotification.title.isNotEmpty()) {
                        types.add(0)
                        contents.add(selectedNotification.title)
                    }
                    if (selectedNotification.subtitle.isNotEmpty()) {
                        types.add(4)
                        contents.add(selectedNotification.subtitle)
                    }
                    if (selectedNotification.content.isNotEmpty()) {
                        types.add(1)
                        contents.add(selectedNotification.content)
                    }
                    // Button titles are joined with "|" and no trailing separator. For example,
                    // [Reply, Mark] gives "Reply|Mark".
                    var buttons = ""
                    notificationButtons.forEachIndexed { i, button ->
                        buttons += button.title
                        if (i != notificationButtons.size - 1) buttons += "|"
                    }
                    // contents is joined below with "|". For example ["Hi", "Body"] becomes
                    // "Hi|Body". A ", " inside a text is kept as it is.
                    if (notificationButtons.isNotEmpty()) contents.add(buttons)

                    // 规则变量
                    viewModel.channelInfo.updateTitle(selectedNotification.title)
                    viewModel.channelInfo.updateSubTitle(selectedNotification.subtitle)
                    viewModel.channelInfo.updateContent(selectedNotification.content)

                    // 规则值
                    viewModel.channelInfo.updateNotification(
                        contents.joinToString("|")
                    )

                    // 规则按钮值
                    val buttonsList = mutableListOf<String>()
                    // Rebuilt separately for the button field. Its bracketed toString form is
                    // trimmed below.
                    notificationButtons.forEach {
                        buttonsList.add(it.title)
                    }

                    // The list's toString is "[]" only when it is empty.
                    if (buttonsList.toString() != "[]") {
                        // For example, [Reply, Mark] gives "[Reply, Mark]", then "Reply, Mark",
                        // then "Reply| Mark", and finally "Reply|Mark". A comma inside a title is
                        // also turned into "|".
                        viewModel.channelInfo.updateButton(
                            buttonsList.toString()
                                .substring(1, buttonsList.toString().length - 1)
                                .replace(",", "|")
                                .replace("| ", "|")
                        )
                        types.add(3)
                    }
                    viewModel.channelInfo.ranges.addAll(types)
                }

                2 -> { // 从已有的规则打开(修改)
                    viewModel.statusMessage.value = getString(R.string.update_rule)
                    // The rUid extra defaults to "", and the lookup result is force-unwrapped.
                    val rule =
                        MyApplication.ruleDatabase().ruleDao.getRuleByRUid(intent.getStringExtra("rUid") ?: "")!!

                    // A rule with a non-zero price whose uuid differs from MyApplication.uuid is
                    // not loaded. This coroutine cancels itself, the activity finishes, and the
                    // block returns before any field is filled.
                    if (rule.price != 0.toShort() && rule.uuid != MyApplication.uuid) {
                        cancel()
                        this@RuleEditActivity.finish()
                        return@launch
                    }

                    val relatedPackages = MyApplication.ruleDatabase().ruleCustomDao
                        .findByRuleUid(rule.rUid)

                    // Replaces the ids from the intent with the distinct ids stored for this rule.
                    viewModel.basicInfo.packageIds.value =
                        relatedPackages.map { it.packageId }.toSet().toMutableList()
                    // The first related record decides the type, or 0 when the rule has none.
                    viewModel.basicInfo.updateType(relatedPackages.firstOrNull()?.type ?: 0)
                    viewModel.loadRule(rule.toRuleInfoData())

                    // Runs after loadRule so it splits the values just loaded.
                    parseRuleValues(viewModel)
                }
                3 -> { // 由 Intent 参数填充规则
                    setupDefaults()
                    // Every missing extra falls back to 0 or "", so a partial intent still fills
                    // every field.
                    viewModel.channelInfo.updateChannel(intent.getStringExtra("ruleChannel") ?: "")
                    viewModel.channelInfo.updateChannelType(intent.getIntExtra("ruleChannelType", 0))
                    viewModel.channelInfo.updateMatchType(intent.getIntExtra("ruleMatchType", 0))
                    // The int array extra is narrowed to shorts to match the codes used by type 1.
                    viewModel.channelInfo.ranges.addAll(
                        intent.getIntArrayExtra("range")?.toList()
                            ?.map { it.toShort() } ?: listOf()
                    )
                    viewModel.channelInfo.updateNotificationType(
                        intent.getIntExtra(
                            "ruleNotificationType", 0
                        )
                    )
                    viewModel.channelInfo.updateNotification(
                        intent.getStringExtra("ruleNotification") ?: ""
                    )
                    viewModel.channelInfo.updateTitleType(intent.getIntExtra("ruleTitleType", 0))
                    viewModel.channelInfo.updateTitle(intent.getStringExtra("ruleTitle") ?: "")
                    viewModel.channelInfo.updateSubTitleType(intent.getIntExtra("ruleSubTitleType", 0))
                    viewModel.channelInfo.updateSubTitle(
                        intent.getStringExtra("ruleSubTitle") ?: ""
                    )
                    viewModel.channelInfo.updateContentType(intent.getIntExtra("ruleContentType", 0))
                    viewModel.channelInfo.updateContent(intent.getStringExtra("ruleContent") ?: "")
                    viewModel.channelInfo.updateButtonType(intent.getIntExtra("ruleButtonType", 0))
                    viewModel.channelInfo.updateButton(intent.getStringExtra("ruleButton") ?: "")
                    // The raw values passed in are split into main and extra parts in the same way
                    // as for a stored rule.
                    parseRuleValues(viewModel)
                }
            }
        }

        setContent {
            val context = LocalContext.current
            // Kept across recompositions and filled in place by the loader. It is a plain map, so
            // filling it does not by itself trigger recomposition.
            val packageMap = remember { mutableMapOf<String, Any?>() }
            // The Unit key runs the load once each time this composition starts.
            LaunchedEffect(Unit) {
                RulePackageMapLoader(context, packageMap)(this)
            }
            RuleEditScreen(viewModel, packageMap) {
                if (viewModel.isNewRule) {
                    showCloseConfirm()
                } else {
                    finish()
                }
            }
        }
        // An enabled callback with no lifecycle owner takes every back press, so the default
        // finish happens only through the same isNewRule check the screen's close action uses.
        mOnBackPressedDispatcher.addCallback {
            if (viewModel.isNewRule) {
                showCloseConfirm()
            } else {
                finish()
            }
        }
    }
}
