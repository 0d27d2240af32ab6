/*
 * Hosts the screen that creates or edits a notification filter rule for one or more apps. onCreate
 * wires a RuleViewModel to the data-bound layout and its three adapters, then fills the form in
 * one coroutine according to the "type" extra: a blank rule, a rule seeded from a stored
 * notification, an existing rule loaded by rUid, or values passed field by field. Result launchers
 * for audio, shortcuts, text config, widgets and barrage write what they return into the ViewModel
 * or into adapter items. Section visibility follows boolean preferences and is recomputed whenever
 * settings change. Saving checks the inputs in use, then calls saveRule and closes the screen with
 * back interception turned off.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.gson.Gson
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.RuleEventData
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData
import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import top.quatevik.notificationfilter.utils.rule.checkNotEmpty
import top.quatevik.notificationfilter.utils.rule.checkRangeRules
import top.quatevik.notificationfilter.utils.rule.initActionViews
import top.quatevik.notificationfilter.utils.rule.initMatchPreview
import top.quatevik.notificationfilter.utils.rule.initNotificationViews
import top.quatevik.notificationfilter.utils.rule.initOtherViews
import top.quatevik.notificationfilter.utils.rule.initRangeViews
import top.quatevik.notificationfilter.utils.rule.initRuleViews
import top.quatevik.notificationfilter.utils.rule.loadRuleViews
import top.quatevik.notificationfilter.utils.rule.settingChanges
import unnamed.ActivityRuleManageBinding
import unnamed.ExtraField
import unnamed.ExtraFieldsConverter
import unnamed.NotificationAdapter
import unnamed.NotificationDataHelper
import unnamed.NotificationList
import unnamed.PackageDataHelper
import unnamed.RangeAdapter
import unnamed.RuleTextSplitter
import unnamed.RuleViewModel
import unnamed.ShortcutAdapter
import unnamed.ShortcutData
import unnamed.dataStore
import unnamed.setVisibleIf

/**
 * Back presses are intercepted from construction on, so leaving goes through confirmExit; only a
 * finished save switches the interception off before finishing.
 */
class RuleManageActivity : BaseActivity() {

    /**
     * 从上个活动传入的应用 id
     */
    private var packageId: Int = -1

    /**
     * 是否先通知再过滤
     */
    private var notifyBeforeFiltering = true

    /**
     * 规则编辑页面的 ViewModel
     */
    private lateinit var viewModel: RuleViewModel

    /**
     * The first access inflates the layout and sets it as the content view, so nothing may touch
     * binding before super.onCreate has run; the navigation listener in onCreate is that first
     * access.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityRuleManageBinding>(this, R.layout.activity_rule_manage) }

    /**
     * Source of every *_show_status flag read by updateSettingVisibility and fillRuleInputs, and
     * of the one-time first_open_rule_manage hint.
     */
    private val pre = MyApplication.prefs.sharedPreferences

    /**
     * Both lists are handed to initMatchPreview on each rebuild, so they outlive any single
     * preview refresh.
     */
    private val matchNotificationList = NotificationList()
    private val testNotificationList = NotificationList()
    /**
     * The three adapters are bound to the ViewModel in onCreate; configLauncher writes edited
     * config text straight into their items by position.
     */
    private val rangeAdapter = RangeAdapter()
    private val notificationAdapter = NotificationAdapter()
    private val actionAdapter = ShortcutAdapter()

    init {
        // Stays true until a save completes; the save handler clears it right before finish() so
        // the closing is not caught as a back press.
        super.setInterceptBack(true)
    }

    /**
     * 音频选择器事件注册
     */
    private val audioPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled picker returns no Intent, and the audio path is then left unchanged.
        if (it.data == null) {
            return@registerForActivityResult
        }
        if (it.data?.data != null) {
            try {
                // Picked audio is copied into private storage under a fresh random name, so the
                // rule keeps a path of its own and two picks never overwrite each other.
                val outputDir = File(filesDir.path + "/audio/")
                if (!outputDir.exists()) {
                    outputDir.mkdirs()
                }
                val uuid = UUID.randomUUID().toString()
                val outputFile = File(outputDir, uuid)
                outputFile.createNewFile()
                val inputStream = BufferedInputStream(contentResolver.openInputStream(it.data!!.data!!))
                val outputStream = BufferedOutputStream(outputFile.outputStream())

                // Plain 1 KB buffered copy; read returns -1 at end of stream, which ends the loop.
                val data = ByteArray(1024)
                var len: Int
                while (inputStream.read(data).also { len = it } != -1) {
                    outputStream.write(data, 0, len)
                }
                inputStream.close()
                outputStream.close()
                // setDataSource on the copy can throw, which lands in the catch below and skips
                // storing the path; once prepared, the player is started, stopped and released at
                // once.
                val mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(outputFile.path)
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnPreparedListener { mp ->
                    mp.start()
                    mp.stop()
                    mp.release()
                }
                // Only reached when copying and setDataSource both succeeded; the ViewModel then
                // holds the absolute path of the private copy.
                binding.viewModel?.audioPath?.value = outputFile.path
            } catch (e: Exception) {
                Snackbar.make(binding.root, getString(R.string.file_error), Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.save)
                    .show()
            }
        }
    }

    /**
     * 快捷方式选择页面事件注册
     */
    private val shortcutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a confirmed pick with extras creates a shortcut entry; a cancelled picker adds
        // nothing.
        if (it.resultCode == RESULT_OK && it.data != null) {
            if (it.data?.extras != null) {
                val shortcutData = it.data?.extras ?: return@registerForActivityResult

                val extraFieldsList = mutableListOf<ExtraField>()

                /*
                Shortcut 的触发事件(Intent)
                 */
                val intent = shortcutData.get("android.intent.extra.shortcut.INTENT") as Intent
                val extras = intent.extras
                // Each extra becomes an ExtraField whose type is the lower-cased simple class name
                // of its value, e.g. an Integer gives "integer"; a null value falls back to "" and
                // so is typed "string".
                extras?.keySet()?.forEach { key ->
                    val dataType = (extras.get(key) ?: "").javaClass.name
                        .split(".").last().lowercase()

                    // Bundle.getString returns the "" default when the stored value is not a
                    // String, so non-text extras keep only their key and type.
                    extraFieldsList.add(ExtraField(key, dataType, extras.getString(key, "")))
                }
                val className = intent.component?.className ?: ""
                // The package comes from the component first, then from the Intent's explicit
                // package, then "" when neither is set.
                val packageName = intent.component?.packageName ?: intent.getPackage() ?: ""
                // Working on a set means an entry equal to one already present is not added again;
                // insertion order is kept when written back as a list.
                val shortcutDataTemp = viewModel.shortcuts.value.toMutableSet()

                // The label of the target activity is used when it can be resolved; otherwise the
                // name the shortcut provider supplied, else "".
                val text = try {
                    this.packageManager.getActivityInfo(
                        ComponentName(packageName, className),
                        0
                    ).loadLabel(packageManager).toString()
                } catch (_: PackageManager.NameNotFoundException) {
                    shortcutData.getString("android.intent.extra.shortcut.NAME") ?: ""
                }
                val action = intent.action ?: ""
                val categories: Set<String> = try {
                    intent.categories
                } catch (_: NullPointerException) {
                    emptySet()
                }
                val data = ShortcutData(
                    text,
                    action,
                    categories,
                    className,
                    (intent.data ?: URI.create("")).toString(),
                    listOf(intent.flags),
                    packageName,
                    intent.type ?: "",
                    ExtraFieldsConverter.toJson(extraFieldsList)
                )

                shortcutDataTemp.add(data)
                viewModel.shortcuts.value = shortcutDataTemp.toList()
            }
        }
    }

    /**
     * 编辑框输入的编辑页面
     */
    private val configLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The config editor returns the edited text and the position of the item it belongs to;
        // with no extras nothing is changed.
        val configData = it.data?.extras ?: return@registerForActivityResult
        val config = configData.getString("config") ?: ""
        val position = configData.getInt("position", 0)
        // The result code, not RESULT_OK, selects the target: three codes write into an item of
        // the range, notification or action adapter at position, three others go to the launch,
        // broadcast or widget intent setters; any other code is ignored.
        val requestCode = it.resultCode.toShort()

        if (requestCode.toInt() == 8) {
            // position defaults to 0, so a missing position edits the first item of the chosen
            // adapter.
            rangeAdapter.items[position].config = config
        } else if (requestCode.toInt() == 16) {
            notificationAdapter.items[position].config = config
        } else if (requestCode.toInt() == 17) {
            actionAdapter.items[position].config = config
        } else if (requestCode.toInt() == 13) {
            viewModel.setLaunchIntentConfig(config)
        } else if (requestCode.toInt() == 14) {
            viewModel.setBroadcastIntentConfig(config)
        } else if (requestCode.toInt() == 18) {
            viewModel.setWidgetIntentConfig(config)
        }
    }

    /**
     * 桌面插件事件注册
     */
    private val openWidgetLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Returns without touching the ViewModel when the widget editor comes back with no Intent.
        if (it.data == null) {
            return@registerForActivityResult
        }
        val data = it.data!!
        // The editor passes its result as JSON in the "data" extra, parsed into RuleOpenWidgetData
        // before it reaches the ViewModel.
        viewModel.setOpenWidgetData(Gson().fromJson(
            data.getStringExtra("data") ?: "",
            RuleOpenWidgetData::class.java
        ))
    }

    /**
     * 弹幕事件注册
     */
    private val barrageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data == null) {
            return@registerForActivityResult
        }
        val data = it.data!!
        // Same JSON handoff as the widget result, parsed into RuleBarrageData.
        viewModel.setBarrageData(Gson().fromJson(
            data.getStringExtra("data") ?: "",
            RuleBarrageData::class.java
        ))
    }

    /**
     * 活动创建初始化部分
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super must run before binding is first read, because that read sets the content view.
        super.onCreate(savedInstanceState)

        // 设置返回按钮点击事件
        binding.toolbar.setNavigationOnClickListener {
            // Goes through the base class exit confirmation rather than finishing directly.
            super.confirmExit()
        }

        // 创建过滤器的设置界面
        supportFragmentManager.beginTransaction()
            .n(R.id.filterRuleSettings, FilterRuleSettingsFragment())
            .g()

        // 编辑页面显示的内容修改
        supportFragmentManager.beginTransaction()
            .n(R.id.advancedSettings, AdvancedSettingsFragment())
            .g()

        /*
        初始化 ViewModel
         */
        viewModel = RuleViewModel(
            this,
            shortcutLauncher,
            configLauncher,
            openWidgetLauncher,
            barrageLauncher,
            application
        )

        // Binding the adapters here lets their item views use the ViewModel before any list
        // content is loaded.
        rangeAdapter.bindViewModel(viewModel)
        notificationAdapter.bindViewModel(viewModel)
        actionAdapter.bindViewModel(viewModel)

        // 首次打开时显示提示
        if (pre.getBoolean("first_open_rule_manage", true)) {
            binding.toolbar.subtitle = getString(R.string.first_open_rule_manage)
            MyApplication.prefs.editor.putBoolean("first_open_rule_manage", false).apply()
        }

        // Every menu click is reported as handled; only the settings item acts, on the drawer
        // layout with Gravity.END.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.settings) {
                binding.drawerLayout.O(Gravity.END)
            }
            true
        }

        // 更新设置可见性
        updateSettingVisibility()

        notificationAdapter.setEditable(true)
        notificationAdapter.bindViewModel(viewModel)

        // Starts from the packageIds array extra, or an empty set when it is absent.
        viewModel.packageIds.value = (intent.getIntArrayExtra("packageIds") ?: IntArray(0)).toSet()

        // 获取从上个活动传过来的应用 id
        packageId = intent.getIntExtra("packageId", 0)

        if (packageId != 0) {
            val ids = viewModel.packageIds.value.toMutableSet()
            ids.add(packageId)
            viewModel.packageIds.value = ids
        }

        // Visibility is recomputed on each DataStore emission; collectLatest drops an older
        // emission still being handled when a newer one arrives.
        lifecycleScope.launch {
            dataStore.data.collectLatest {
                updateSettingVisibility()
            }
        }
        lifecycleScope.launch {
            // packageIds changes are collected in their own coroutine, alongside the dataStore
            // collection.
            viewModel.packageIds.collect {
                // The preview is rebuilt on every new package set, including the one the edit
                // branch loads from the database.
                binding.initMatchPreview(viewModel, matchNotificationList, testNotificationList)
            }
        }

        // 用来标识操作类型
        val type: Short = intent.getShortExtra("type", 0)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.info.viewModel = viewModel
        binding.range.viewModel = viewModel
        binding.notification.viewModel = viewModel
        binding.advanced.viewModel = viewModel
        binding.other.viewModel = viewModel

        binding.initRuleViews(viewModel)

        // 配置匹配预览
        binding.initMatchPreview(viewModel, matchNotificationList, testNotificationList)

        // Filled and displayed by initActionViews, which receives both the list and its adapter.
        val packageNameArray = ArrayList<String>()
        val powerPackageNameAdapter =
            ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, packageNameArray)

        // Seeding and the init*Views calls share one coroutine, so the views are built only after
        // the chosen branch has written its values.
        lifecycleScope.launch {
            val packageData = PackageDataHelper.getPackageById(packageId)
            if (type.toInt() == 0) {
                // A new rule for a known app is named after that app; otherwise the name starts
                // empty.
                viewModel.ruleName.value = if (packageId > 0) packageData.appName else ""
                // Pre-fills the single rule field with text from Intent.EXTRA_PROCESS_TEXT when
                // present.
                binding.range.notificationRule.editText?.setText(intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT))
            } else if (type.toInt() == 1) {
                val notificationData = NotificationDataHelper.getNotificationById(
                    intent.getLongExtra("notificationId", 0L)
                )
                // The channel is copied only while the channel section is switched on in
                // preferences.
                if (pre.getBoolean("rule_notification_channel_show_status", false)) {
                    viewModel.ruleChannel.value = notificationData.channelId
                }
                // Each non-empty part adds its range code and its text: title 0, subtitle 4,
                // content 1, and code 3 for buttons further down.
                val range = HashSet<Short>()
                val data = ArrayList<String>()
                if (notificationData.title.isNotEmpty()) {
                    range.add(0)
                    data.add(notificationData.title)
                }
                if (notificationData.subTitle.isNotEmpty()) {
                    range.add(4)
                    data.add(notificationData.subTitle)
                }
                if (notificationData.content.isNotEmpty()) {
                    range.add(1)
                    data.add(notificationData.content)
                }
                val buttons = notificationData.buttons
                // Button titles are joined into one "|"-separated piece, so title "A", content "B"
                // and buttons "X", "Y" give the rule "A|B|X|Y".
                if (buttons.isNotEmpty()) {
                    data.add(
                        StringBuilder().run {
                            buttons.forEachIndexed { i, v ->
                                append(v.title)
                                if (i != buttons.size - 1) append("|")
                            }
                            toString()
                        }
                    )
                }

                /*
                设置获取到的通知内容
                 */
                binding.range.ruleTitle.editText?.setText(notificationData.title)
                binding.range.ruleSubTitle.editText?.setText(notificationData.subTitle)
                binding.range.ruleContent.editText?.setText(notificationData.content)
                // The parts are joined with "|" into "a|b|c"; text inside each part is kept as is.
                binding.range.notificationRule.editText?.setText(
                    data.joinToString("|")
                )
                val otherData = ArrayList<String>()
                notificationData.buttons.forEach {
                    otherData.add(it.title)
                }
                // The list's toString is "[]" only when empty; otherwise e.g. [Reply, Mark read]
                // becomes "Reply, Mark read", then "Reply| Mark read", then "Reply|Mark read".
                if (otherData.toString() != "[]") {
                    binding.range.ruleButton.editText?.setText(
                        otherData
                            .toString()
                            .substring(1, otherData.toString().length - 1)
                            .replace(",", "|")
                            .replace("| ", "|")
                    )
                    range.add(3)
                }

                viewModel.ruleRange.value = range
            } else if (type.toInt() == 2) {
                // Existing rule: the rule, its packages and its field values are loaded from the
                // database by the rUid extra.
                binding.toolbar.title = getString(R.string.update_rule)
                val rule = MyApplication.database.ruleDao.getRuleByRUid(intent.getStringExtra("rUid") ?: "")
                // 付费规则只允许其作者编辑
                if (rule.price != 0 && rule.uuid != MyApplication.uuid) {
                    cancel()
                    finish()
                }
                // Package ids are replaced with the stored set; the package type is taken from the
                // first entry, or 0 when the rule has none.
                val packages = MyApplication.database.ruleWithPackageDao.getPackagesByRUid(rule.rUid)
                viewModel.packageIds.value = packages.map { it.packageId }.toSet()
                viewModel.packageType.value = if (packages.isEmpty()) 0 else packages.first().type
                // loadRuleInfo must run first, because loadRuleViews and fillRuleInputs read the
                // ViewModel values it sets.
                viewModel.loadRuleInfo(rule.toRuleInfoData())
                binding.loadRuleViews(viewModel)
                fillRuleInputs()
            } else if (type.toInt() == 3) {
                // Every field arrives as its own extra; missing strings become "" and missing type
                // or range values become 0 or an empty set.
                viewModel.ruleChannel.value = intent.getStringExtra("ruleChannel") ?: ""
                viewModel.ruleChannelType = intent.getIntExtra("ruleChannelType", 0)
                viewModel.ruleMatchType.value = intent.getIntExtra("ruleMatchType", 0)
                // Range codes travel as an IntArray and are narrowed to Short to match the set
                // used elsewhere.
                viewModel.ruleRange.value = (intent.getIntArrayExtra("range") ?: IntArray(0))
                    .map { it.toShort() }
                    .toHashSet()
                viewModel.ruleNotification.value = intent.getStringExtra("ruleNotification") ?: ""
                viewModel.ruleNotificationType = intent.getIntExtra("ruleNotificationType", 0)
                viewModel.ruleTitle.value = intent.getStringExtra("ruleTitle") ?: ""
                viewModel.ruleTitleType = intent.getIntExtra("ruleTitleType", 0)
                viewModel.ruleSubTitle.value = intent.getStringExtra("ruleSubTitle") ?: ""
                viewModel.ruleSubTitleType = intent.getIntExtra("ruleSubTitleType", 0)
                viewModel.ruleContent.value = intent.getStringExtra("ruleContent") ?: ""
                viewModel.ruleContentType = intent.getIntExtra("ruleContentType", 0)
                viewModel.ruleButton.value = intent.getStringExtra("ruleButton") ?: ""
                viewModel.ruleButtonType = intent.getIntExtra("ruleButtonType", 0)
                fillRuleInputs()
            }

            // Runs after whichever branch was taken, so these views see the seeded ViewModel
            // state.
            binding.initRangeViews(viewModel)
            binding.initNotificationViews(viewModel)
            binding.initOtherViews(viewModel)
            binding.initActionViews(
                packageManager,
                audioPickerLauncher,
                shortcutLauncher,
                lifecycleScope,
                viewModel,
                packageNameArray,
                powerPackageNameAdapter,
                rangeAdapter,
                notificationAdapter,
                actionAdapter
            )
        }

        lifecycleScope.launch {
            // Each ViewModel message is shown as a short snackbar placed above the save button.
            viewModel.messages.collect { message ->
                Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.save)
                    .show()
            }
        }

        // Setting changes are followed only after a 1.5 s delay; each later emission recomputes
        // section visibility.
        lifecycleScope.launch {
            delay(1500L)
            settingChanges().collect {
                updateSettingVisibility()
            }
        }

        /**
         * 折叠面板事件设置
         */
        with(binding) {
            // Each toggle flips its expanded flag and then picks the icon from the new value:
            // expand-less when open, expand-more when closed.
            range.rangeExpandToggle.setOnClickListener { view ->
                viewModel!!.rangeExpanded.value = !viewModel!!.rangeExpanded.value
                (view as ImageView).setImageResource(
                    if (viewModel!!.rangeExpanded.value) R.drawable.ic_baseline_expand_less
                    else R.drawable.ic_baseline_expand_more
                )
            }

            other.actionExpandToggle.setOnClickListener { view ->
                viewModel!!.actionExpanded.value = !viewModel!!.actionExpanded.value
                (view as ImageView).setImageResource(
                    if (viewModel!!.actionExpanded.value) R.drawable.ic_baseline_expand_less
                    else R.drawable.ic_baseline_expand_more
                )
            }
            other.settingExpandToggle.setOnClickListener { view ->
                viewModel!!.settingExpanded.value = !viewModel!!.settingExpanded.value
                (view as ImageView).setImageResource(
                    if (viewModel!!.settingExpanded.value) R.drawable.ic_baseline_expand_less
                    else R.drawable.ic_baseline_expand_more
                )
            }

            // 设置固定通知对应的渠道名
            (other.fixedChannel.editText)?.let {
                // getNotificationChannel returns null for an unknown id, and the resulting
                // exception is swallowed so the field stays as it is.
                try {
                    val nc = MyApplication.notificationManager
                        .getNotificationChannel(viewModel!!.fixedChannel.value)
                    it.setText(nc.name.toString())
                    binding.other.fixedChannel.helperText = nc.description
                } catch (e: NullPointerException) {
                }
            }

            // 设置提示通知对应的渠道名
            (other.tipChannel.editText)?.let {
                // Same lookup for the tip channel, again leaving the field unchanged when the
                // channel does not exist.
                try {
                    val nc = MyApplication.notificationManager
                        .getNotificationChannel(viewModel!!.tipChannel.value)
                    it.setText(nc.name.toString())
                    binding.other.tipChannel.helperText = nc.description
                } catch (e: NullPointerException) {
                }
            }

            // 配置保存对应的点击事件
            save.setOnClickListener {
                // All checks run before any early return, so every required field in use is
                // checked by a single tap.
                checkNotEmpty(viewModel!!.ruleName.value, info.ruleName)
                checkNotEmpty(viewModel!!.ruleDescription.value, info.ruleDescription)
                // Match type 0 needs only the single rule field; any other type checks the
                // per-part range fields through checkRangeRules.
                if (viewModel!!.ruleMatchType.value == 0) {
                    checkNotEmpty(viewModel!!.ruleNotification.value, range.notificationRule)
                } else {
                    checkRangeRules(viewModel!!)
                }
                // The share target app and the server method and URL are required only when the
                // selected events show those forms.
                if (RuleEventData.isShowShareToAppForm(viewModel!!.events.value)) {
                    checkNotEmpty(viewModel!!.shareApp.value, other.selectApp)
                }
                if (RuleEventData.isShowShareToServerForm(viewModel!!.events.value)) {
                    checkNotEmpty(viewModel!!.shareMethod.value, other.shareMethod)
                    checkNotEmpty(viewModel!!.shareUrl.value, other.shareUrl)
                }
                // After the checks, the handler stops at the first field whose M() is true;
                // nothing is saved in that case.
                if (info.ruleName.M()) {
                    return@setOnClickListener
                }
                if (viewModel!!.ruleMatchType.value == 0 && range.notificationRule.M()) {
                    return@setOnClickListener
                }
                if (viewModel!!.ruleMatchType.value == 1) {
                    // Part fields are considered only for codes present in the range, using the
                    // same codes as seeding: 0 title, 4 subtitle, 1 content, 3 button.
                    if (viewModel!!.ruleRange.value.contains(0.toShort()) && range.ruleTitle.M()) {
                        return@setOnClickListener
                    }
                    if (viewModel!!.ruleRange.value.contains(4.toShort()) && range.ruleSubTitle.M()) {
                        return@setOnClickListener
                    }
                    if (viewModel!!.ruleRange.value.contains(1.toShort()) && range.ruleContent.M()) {
                        return@setOnClickListener
                    }
                    if (viewModel!!.ruleRange.value.contains(3.toShort()) && range.ruleButton.M()) {
                        return@setOnClickListener
                    }
                }
                if (RuleEventData.isShowShareToAppForm(viewModel!!.events.value) && other.selectApp.M()) {
                    return@setOnClickListener
                }
                if (RuleEventData.isShowShareToServerForm(viewModel!!.events.value)
                    && (other.shareMethod.M() || other.shareUrl.M())
                ) {
                    return@setOnClickListener
                }
                // Interception is cleared only after saveRule returns, so a slow save cannot be
                // left through the back press.
                lifecycleScope.launch {
                    viewModel!!.saveRule(notifyBeforeFiltering)
                    super@RuleManageActivity.setInterceptBack(false)
                    finish()
                }
            }

            lifecycleScope.launch {
                // Every new event selection rebinds all expressions, which refreshes the
                // event-dependent parts of the layout.
                viewModel!!.events.collect {
                    invalidateAll()
                }
            }
        }

        // Lets the user reapply the preference flags to the sections by hand.
        binding.refreshSettings.setOnClickListener {
            updateSettingVisibility()
        }
        binding.bottomAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.notifications_before_filtering -> {
                    // Starts as true and flips on each tap; the new state is passed to saveRule
                    // when the rule is saved.
                    notifyBeforeFiltering = !notifyBeforeFiltering
                    Snackbar.make(
                        binding.bottomAppBar,
                        if (notifyBeforeFiltering) R.string.tips_notify_before_filtering_on
                        else R.string.tips_notify_before_filtering_off,
                        Snackbar.LENGTH_SHORT
                    )
                        .setAnchorView(binding.bottomAppBar)
                        .show()
                }
                R.id.regex_template -> {
                    // The regex template item acts on the drawer layout with Gravity.START, the
                    // side opposite the settings.
                    binding.drawerLayout.O(Gravity.START)
                }
            }
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * 把规则内容拆分后填入对应的输入框
     */
    private fun fillRuleInputs() {
        // Each stored rule text is split according to its type; the first piece fills the main
        // field, and a second piece, when present, fills the matching Extra field.
        if (pre.getBoolean("rule_notification_channel_show_status", false)) {
            val channel = RuleTextSplitter.split(viewModel.ruleChannelType, viewModel.ruleChannel.value)
            binding.range.ruleChannel.editText?.setText(channel[0])
            if (channel.size > 1) {
                binding.range.ruleChannelExtra.editText?.setText(channel[1])
            }
        }
        val notification = RuleTextSplitter.split(viewModel.ruleNotificationType, viewModel.ruleNotification.value)
        binding.range.notificationRule.editText?.setText(notification[0])
        if (notification.size > 1) {
            binding.range.notificationRuleExtra.editText?.setText(notification[1])
        }
        val title = RuleTextSplitter.split(viewModel.ruleTitleType, viewModel.ruleTitle.value)
        binding.range.ruleTitle.editText?.setText(title[0])
        if (title.size > 1) {
            binding.range.ruleTitleExtra.editText?.setText(title[1])
        }
        val subTitle = RuleTextSplitter.split(viewModel.ruleSubTitleType, viewModel.ruleSubTitle.value)
        binding.range.ruleSubTitle.editText?.setText(subTitle[0])
        if (subTitle.size > 1) {
            binding.range.ruleSubTitleExtra.editText?.setText(subTitle[1])
        }
        val content = RuleTextSplitter.split(viewModel.ruleContentType, viewModel.ruleContent.value)
        binding.range.ruleContent.editText?.setText(content[0])
        if (content.size > 1) {
            binding.range.ruleContentExtra.editText?.setText(content[1])
        }
        val button = RuleTextSplitter.split(viewModel.ruleButtonType, viewModel.ruleButton.value)
        binding.range.ruleButton.editText?.setText(button[0])
        if (button.size > 1) {
            binding.range.ruleButtonExtra.editText?.setText(button[1])
        }
    }

    override fun onDestroy() {
        // Cancels the coroutines started in onCreate before the base class tears down.
        lifecycleScope.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        /*
        固定通知渠道选择
         */
        (binding.other.fixedChannel.editText as MaterialAutoCompleteTextView).apply {
            // Names and channels are collected in one filter pass, so list[i] names list2[i]; e.g.
            // channels fixed_a, tip_b, fixed_c give two entries, a then c.
            val list = ArrayList<String>()
            val list2 = MyApplication.notificationManager.notificationChannels.filter {
                val matched = it.id.startsWith("fixed_")
                if (matched) {
                    list.add(it.name.toString())
                }
                matched
            }
            // Rebuilt on every onStart, so channels created while the screen was hidden appear in
            // the list.
            setSimpleItems(list.toTypedArray())
            setOnItemClickListener { _, _, position, _ ->
                val channel = list2[position]
                // The channel id is stored in the ViewModel, while the field itself shows the
                // channel name and the helper text shows its description.
                binding.viewModel?.fixedChannel?.value = channel.id
                binding.other.fixedChannel.helperText = channel.description
            }
        }
        /*
        提示通知渠道选择
         */
        (binding.other.tipChannel.editText as MaterialAutoCompleteTextView).apply {
            val list = ArrayList<String>()
            val list2 = MyApplication.notificationManager.notificationChannels.filter {
                // Same pairing as the fixed list, keeping only channels whose id starts with
                // "tip_".
                val matched = it.id.startsWith("tip_")
                if (matched) {
                    list.add(it.name.toString())
                }
                matched
            }
            setSimpleItems(list.toTypedArray())
            setOnItemClickListener { _, _, position, _ ->
                val channel = list2[position]
                binding.viewModel?.tipChannel?.value = channel.id
                binding.other.tipChannel.helperText = channel.description
            }
        }

        super.onStart()
    }

    /**
     * 配置界面显示更新
     */
    private fun updateSettingVisibility() {
        // 通知渠道
        binding.range.channelContainer.run {
            // Each section is shown only when its preference flag is true; all flags default to
            // false, so sections stay hidden until turned on.
            setVisibleIf(
                this,
                pre.getBoolean("rule_notification_channel_show_status", false)
            )
        }

        // 匹配结果
        binding.notification.matchNotificationContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("match_notification_show_status", false)
            )
        }

        // 测试通知
        binding.notification.testNotificationContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("test_notification_show_status", false)
            )
        }

        // 删除通知
        binding.other.removeActionContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("remove_action_show_status", false)
            )
        }

        // 转发通知
        binding.other.shareActionContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("share_action_show_status", false)
            )
        }

        // 固定通知
        binding.other.fixedActionContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("fixed_action_show_status", false)
            )
        }

        // 提示通知
        binding.other.tipActionContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("tip_action_show_status", false)
            )
        }

        // 复制通知内容
        binding.other.copyActionContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("copy_action_show_status", false)
            )
        }

        // 点击事件
        binding.other.clickNotificationActionContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("click_notification_action_show_status", false)
            )
        }

        // 按钮事件
        binding.other.clickButtonActionContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("click_button_action_show_status", false)
            )
        }

        // 弹窗通知
        binding.other.popupActionContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("popup_notification_action_show_status", false)
            )
        }

        // 规则的操作
        binding.other.actionSettingContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("rule_action_setting_show_status", false)
            )
        }

        // 规则的设置
        binding.other.otherSettingContainer.run {
            setVisibleIf(
                this,
                pre.getBoolean("rule_setting_show_status", false)
            )
        }
    }

    /**
     * Preference 的设置
     */
    class FilterRuleSettingsFragment : PreferenceFragmentCompat() {
        /**
         * Inflates the filter rule preferences into the filterRuleSettings container added in
         * onCreate.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.filter_rule_preferences, rootKey)
        }
    }

    class AdvancedSettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Inflates the create/edit page preferences into the advancedSettings container, whose
            // values the *_show_status flags read.
            setPreferencesFromResource(R.xml.rule_create_edit_page_preferences, rootKey)
        }
    }
}
