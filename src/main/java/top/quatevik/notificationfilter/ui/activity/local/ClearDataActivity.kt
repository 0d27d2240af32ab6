/*
 * Builds a screen for clearing stored data, with five sections: apps with notification counts,
 * notification packages, package groups, rules, and local files. Each section keeps a data list
 * and a parallel Boolean list of the same length, and both are handed to its adapter. The loaders
 * fill these lists in coroutines, then attach the adapter and bind the section's select-all and
 * collapse buttons. Shortcut switches tick only entries that pass a condition. The confirm button
 * turns every ticked index into an id or file, deletes them in one coroutine, then finishes the
 * activity.
 */
package top.quatevik.notificationfilter.ui.activity.local

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.ImageButton
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.ConcurrentModificationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityClearDataBinding
import unnamed.AppAdapter
import unnamed.AppEntry
import unnamed.AppInfo
import unnamed.FileAdapter
import unnamed.PackageAdapter
import unnamed.RuleCheckAdapter

class ClearDataActivity : BaseActivity() {

    /**
     * appChecked[i] is the tick state of appList[i]. The adapter holds these same list instances,
     * so changes only appear on screen after a notify call.
     */
    private val appList: MutableList<AppEntry> = mutableListOf()
    private val appChecked: MutableList<Boolean> = mutableListOf()
    private val appAdapter = AppAdapter(appList, appChecked)

    /**
     * Holds every stored package, including ones with no notifications, unlike appList.
     */
    private val packageList: MutableList<AppInfo> = mutableListOf()
    private val packageChecked: MutableList<Boolean> = mutableListOf()
    private val packageAdapter = PackageAdapter(packageList, packageChecked)

    /**
     * Holds package groups converted to RuleModel by loadRules, so its ids are package group ids.
     */
    private val ruleList: MutableList<RuleModel> = mutableListOf()
    private val ruleChecked: MutableList<Boolean> = mutableListOf()
    private val ruleAdapter = RuleCheckAdapter(ruleList, ruleChecked)

    /**
     * Holds the stored rules from ruleDao. The confirm step deletes these by rUid.
     */
    private val ruleGroupList: MutableList<RuleModel> = mutableListOf()
    private val ruleGroupChecked: MutableList<Boolean> = mutableListOf()
    private val ruleGroupAdapter = RuleCheckAdapter(ruleGroupList, ruleGroupChecked)

    /**
     * Holds audio files, datastore files and two shared_prefs paths, gathered by loadFiles.
     */
    private val fileList: MutableList<File> = mutableListOf()
    private val fileChecked: MutableList<Boolean> = mutableListOf()
    private val fileAdapter = FileAdapter(fileList, fileChecked)

    /** Whether the package is still installed on the device. */
    private val AppInfo.isInstalled: Boolean
        get() = try {
            // Only whether this call throws matters; the returned info is discarded.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityClearDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_clear_data)

        //设置工具栏按钮
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            // Returns true for every menu item, including any that no branch matches.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.help -> {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://help.example/clear-data")
                        )
                        startActivity(intent)
                    }
                }
                true
            }
        }

        //加载应用列表
        lifecycleScope.launch {
            // This loader is a suspend function, so it runs inside a launch here. It binds its
            // select-all and collapse buttons only after its queries return, so those buttons do
            // nothing until then. The other loaders bind their buttons before their data arrives.
            loadPackageEntries(binding)
        }

        //加载通知包名列表
        loadPackages(binding)
        //加载规则列表
        loadRules(binding)
        //加载规则组列表
        loadRuleGroups(binding)
        //加载文件列表
        loadFiles(binding)

        //绑定全选删除应用
        binding.selectFrequentApps.setOnCheckedChangeListener { _, isChecked ->
            appList.forEachIndexed { index, appEntry ->
                if (appEntry.notificationCount >= 3000) {
                    // Only apps with at least 3000 notifications change state. For example, a
                    // count of 3500 is ticked and 2999 keeps its old state. Every row is still
                    // refreshed.
                    appChecked[index] = isChecked
                }
                appAdapter.notifyItemChanged(index)
            }
        }

        //绑定全选删除无效包名
        binding.selectInvalidPackages.setOnCheckedChangeListener { _, isChecked ->

            lifecycleScope.launch {
                // Installed packages skip the database count, because the condition
                // short-circuits. If the list changes during the pass, the caught exception ends
                // the loop, and rows already visited keep their new state.
                try {
                    packageList.forEachIndexed { index, appInfo ->
                        if (!appInfo.isInstalled && MyApplication.notificationDatabase()
                                .notificationDao.countByAppId(appInfo.id) == 0
                        ) {
                            // A package is ticked only when it is both uninstalled and has zero
                            // notification records.
                            packageChecked[index] = isChecked
                        }
                        packageAdapter.notifyItemChanged(index)
                    }
                } catch (e: ConcurrentModificationException) {

                }
            }
        }

        //绑定全选删除无效规则组
        binding.selectInvalidRules.setOnCheckedChangeListener { _, isChecked ->
            lifecycleScope.launchWhenCreated {
                // A rule is selected only if it is a stored rule and no notification record refers
                // to its rUid. Rules that fail either test keep their current check state.
                val list = MyApplication.ruleDatabase().ruleDao.getAllRules()

                // The contains test relies on RuleModel's equality against freshly queried rules.
                ruleGroupList.forEachIndexed { index, ruleModel ->
                    if (list.contains(ruleModel)) {
                        if (MyApplication.notificationDatabase().notificationUseRuleDao
                                .countByRuleUid(ruleModel.rUid) == 0
                        ) {
                            ruleGroupChecked[index] = isChecked
                        }
                    }
                    ruleGroupAdapter.notifyItemChanged(index)
                }
            }
        }

        //绑定全选通知语音文件
        binding.selectAudioFiles.setOnCheckedChangeListener { _, isChecked ->
            fileList.forEachIndexed { index, file ->
                if (file.path.indexOf("files/audio") != -1) {
                    fileChecked[index] = isChecked
                }
                fileAdapter.notifyItemChanged(index)
            }
        }

        //绑定确认按钮
        binding.confirm.setOnClickListener { button ->
            Snackbar.make(
                binding.coordinator,
                getString(R.string.tip_progress),
                Snackbar.LENGTH_SHORT
            ).setAnchorView(binding.confirm).show()
            // Hiding the button stops a second tap from starting another deletion while this one
            // runs. It is never shown again, because the activity finishes.
            button.isVisible = false

            //应用待删除列表
            val appDeletedList: ArrayList<Int> = ArrayList()
            // Relies on appChecked and appList having equal length and order, as set up in
            // loadPackageEntries.
            appChecked.forEachIndexed { i, b ->
                if (b) {
                    appDeletedList.add(appList[i].id)
                }
            }

            //通知包名待删除列表
            val packageDeletedList: ArrayList<Int> = ArrayList()
            packageChecked.forEachIndexed { i, b ->
                if (b) {
                    packageDeletedList.add(packageList[i].id)
                }
            }

            //规则待删除列表
            val ruleDeletedList: ArrayList<Long> = ArrayList()
            // Because ruleList was built from package groups, these are package group ids. They
            // feed packageGroupDao below, not ruleDao.
            ruleChecked.forEachIndexed { i, b ->
                if (b) {
                    ruleDeletedList.add(ruleList[i].id)
                }
            }

            //规则组待删除列表
            val ruleGroupDeletedList: ArrayList<Long> = ArrayList()
            // These ids are only used to pick rows back out of ruleGroupList. Deletion itself goes
            // by rUid.
            ruleGroupChecked.forEachIndexed { i, b ->
                if (b) {
                    ruleGroupDeletedList.add(ruleGroupList[i].id)
                }
            }

            // Files are kept as File objects, because deletion acts on the file system rather than
            // a database.
            val fileDeletedList: ArrayList<File> = ArrayList()
            fileChecked.forEachIndexed { i, b ->
                if (b) {
                    fileDeletedList.add(fileList[i])
                }
            }

            // Notification ids are looked up from the selected app ids first; their rule records
            // and the notifications of those apps are then deleted. Each later delete takes its
            // own id list, so the steps do not depend on each other's results.
            lifecycleScope.launch {

                //删除通知记录
                MyApplication.notificationDatabase().notificationDao.getIdsByAppIds(appDeletedList).let {
                    // The notification ids must be read before deleteByPackageId runs; once the
                    // notifications are gone, the lookup would find nothing to clean in the
                    // rule-use records.
                    MyApplication.notificationDatabase().notificationUseRuleDao.deleteByNotificationIds(it)
                    // Issues one delete call per selected app id. An empty selection makes no
                    // calls.
                    appDeletedList.forEach { appId -> MyApplication.notificationDatabase().notificationDao.deleteByPackageId(appId) }
                }

                //删除包名信息
                MyApplication.packageDatabase().packageDao.deleteByIds(packageDeletedList)

                //删除包组
                MyApplication.packageDatabase().packageGroupDao.deleteByIds(ruleDeletedList)

                //删除规则
                ruleGroupList.filter { it.id in ruleGroupDeletedList }.forEach { rule ->
                    MyApplication.ruleDatabase().ruleDao.deleteByRUid(rule.rUid)
                    // Each selected rule loses both its rule row and its custom rule rows that
                    // share the same rUid.
                    MyApplication.ruleDatabase().ruleCustomDao.deleteByRuleUid(rule.rUid)
                }

                //删除文件
                fileDeletedList.forEach { file ->
                    file.delete()
                }

                // Shown just before finish(), so it may be visible only briefly.
                Snackbar.make(
                    binding.coordinator,
                    getString(R.string.delete_success),
                    Snackbar.LENGTH_SHORT
                ).setAnchorView(binding.confirm).show()
                //退出活动
                finish()
                // Inside launch, cancel() acts on this coroutine's own scope, so it cancels just
                // this job, at its last statement.
                cancel()
            }
        }
    }

    //加载应用信息列表
    private suspend fun loadPackageEntries(binding: ActivityClearDataBinding) {
        // Clearing first keeps a repeat load from appending duplicate rows.
        appList.clear()
        appChecked.clear()

        //加载应用列表
        val appEntryList = MyApplication.packageDatabase().packageDao.getAllPackages()

        //提取应用信息列表中的id
        val appUidList = mutableSetOf<Int>()
        // A set is used so that each id appears once. Its insertion order matches appEntryList
        // only while ids are unique.
        appEntryList.forEach {
            appUidList.add(it.id)
        }

        // Returns a map from app id to notification count. Only apps present as keys get a row, in
        // the map's iteration order.
        val appMap = MyApplication.notificationDatabase().notificationDao.countByAppIds(appUidList.toList())

        //遍历应用信息
        appMap.forEach {
            // Maps an id back to its entry by position. For example, with ids [5, 9, 12], key 9
            // has index 1 and gives appEntryList[1].
            val entry = appEntryList[appUidList.indexOf(it.key)]
            appList.add(
                AppEntry(
                    entry.id,
                    entry.packageName,
                    entry.name,
                    entry.isInstalled,
                    it.value
                )
            )
        }

        //设置接收适配器的列表
        if (appList.isNotEmpty()) {
            for (i in 0 until appList.size) {
                // One false per row keeps appChecked the same length as appList, which the confirm
                // step depends on.
                appChecked.add(false)
            }
            // The adapter is notified and then attached. If the list is empty, the adapter is
            // never attached.
            appAdapter.notifyItemRangeInserted(0, appList.size)
            binding.notificationRecyclerView.apply {
                layoutManager =
                    WrapContentLinearLayoutManager(context)
                adapter = appAdapter
            }
        }

        //绑定全选按钮
        binding.notificationSelectAll.setOnCheckedChangeListener { _, isChecked ->

            for (i in 0 until appChecked.size) {
                // Ticks or unticks every app regardless of its notification count, unlike the
                // frequent-app switch.
                appChecked[i] = isChecked
                appAdapter.notifyItemChanged(i)
            }
        }
        //绑定折叠按钮
        binding.notificationExpand.setOnClickListener {
            // Expanding a list hides the other four sections, and collapsing it brings all five
            // back.
            if (binding.notificationRecyclerView.isGone) {
                binding.notificationRecyclerView.isVisible = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_up)
                // 0 is the notification section's position in showOnlySection's container list.
                showOnlySection(binding, 0)
            } else {
                binding.notificationRecyclerView.isGone = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_down)
                showAllSections(binding)
            }
        }
    }

    //加载包名信息列表
    private fun loadPackages(binding: ActivityClearDataBinding) {
        lifecycleScope.launch {
            packageList.clear()
            packageChecked.clear()

            // Reads the same query as the app section but keeps every package, not just those with
            // counts.
            val packageEntryList = MyApplication.packageDatabase().packageDao.getAllPackages()


            packageList.addAll(packageEntryList)

            if (packageList.isNotEmpty()) {
                for (i in 0 until packageList.size) {
                    packageChecked.add(false)
                }
                packageAdapter.notifyItemRangeInserted(0, packageList.size)
                binding.packageRecyclerView.apply {
                    layoutManager =
                        WrapContentLinearLayoutManager(context)
                    adapter = packageAdapter
                }
            }
            // Ends this coroutine's own job once the list is attached.
            cancel()
        }

        //绑定全选按钮
        binding.packageSelectAll.setOnCheckedChangeListener { _, isChecked ->
            //提示
            if (isChecked) {
                // The toast appears only when ticking, not when clearing the ticks.
                Toast.makeText(
                    this,
                    getString(R.string.select_all_package),
                    Toast.LENGTH_LONG
                ).show()
            }
            for (i in 0 until packageChecked.size) {
                packageChecked[i] = isChecked
                packageAdapter.notifyItemChanged(i)
            }
        }
        //绑定折叠按钮
        binding.packageExpand.setOnClickListener {
            if (binding.packageRecyclerView.isGone) {
                binding.packageRecyclerView.isVisible = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_up)
                showOnlySection(binding, 1)
            } else {
                binding.packageRecyclerView.isGone = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_down)
                showAllSections(binding)
            }
        }
    }

    //加载规则列表
    private fun loadRules(binding: ActivityClearDataBinding) {
        lifecycleScope.launch {
            ruleList.clear()
            ruleChecked.clear()
            // Package groups are loaded here and shown in the package group section.
            val list = MyApplication.packageDatabase().packageGroupDao.getAllPackageGroups()
            // Only the name, rUIDs and id are carried over from each package group. Deletion uses
            // id alone.
            val ruleModelList = list.map { packageGroup ->
                RuleModel(rUid = packageGroup.rUIDs, id = packageGroup.id, ruleName = packageGroup.name)
            }
            // Only name, rUIDs and id survive the mapping, so any other RuleModel fields keep
            // their defaults.
            ruleList.addAll(ruleModelList)
            if (ruleList.isNotEmpty()) {
                for (i in 0 until ruleList.size) ruleChecked.add(false)
                ruleAdapter.notifyItemRangeInserted(0, ruleList.size)
                binding.packageGroupRecyclerView.apply {
                    layoutManager =
                        WrapContentLinearLayoutManager(context)
                    adapter = ruleAdapter
                }
            }
            cancel()
        }


        //绑定全选按钮
        binding.packageGroupSelectAll.setOnCheckedChangeListener { _, isChecked ->
            for (i in 0 until ruleChecked.size) {
                ruleChecked[i] = isChecked
                ruleAdapter.notifyItemChanged(i)
            }
        }
        //绑定折叠按钮
        binding.packageGroupExpand.setOnClickListener {
            if (binding.packageGroupRecyclerView.isGone) {
                binding.packageGroupRecyclerView.isVisible = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_up)
                showOnlySection(binding, 2)
            } else {
                binding.packageGroupRecyclerView.isGone = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_down)
                showAllSections(binding)
            }
        }
    }

    //加载规则组列表
    private fun loadRuleGroups(binding: ActivityClearDataBinding) {

        lifecycleScope.launch {
            ruleGroupList.clear()
            ruleGroupChecked.clear()

            // These rules fill the rule section, whose confirm step deletes by rUid.
            val ruleDao = MyApplication.ruleDatabase().ruleDao
            ruleGroupList.addAll(ruleDao.getAllRules())

            if (ruleGroupList.isNotEmpty()) {

                // Keeps ruleGroupChecked the same length as ruleGroupList for the index-based
                // loops.
                for (i in 0 until ruleGroupList.size) {
                    ruleGroupChecked.add(false)
                }
                ruleGroupAdapter.notifyItemRangeInserted(0, ruleGroupList.size)
                binding.ruleRecyclerView.apply {
                    layoutManager =
                        WrapContentLinearLayoutManager(context)
                    adapter = ruleGroupAdapter
                }
            }

            cancel()
        }

        //绑定全选按钮
        binding.ruleSelectAll.setOnCheckedChangeListener { _, isChecked ->
            for (i in 0 until ruleGroupChecked.size) {
                ruleGroupChecked[i] = isChecked
                ruleGroupAdapter.notifyItemChanged(i)
            }
        }
        //绑定折叠按钮
        binding.ruleExpand.setOnClickListener {
            if (binding.ruleRecyclerView.isGone) {
                binding.ruleRecyclerView.isVisible = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_up)
                showOnlySection(binding, 3)
            } else {
                binding.ruleRecyclerView.isGone = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_down)
                showAllSections(binding)
            }
        }
    }

    //加载文件列表
    private fun loadFiles(binding: ActivityClearDataBinding) {
        lifecycleScope.launch {
            fileList.clear()
            fileChecked.clear()

            // listFiles() gives null when the audio directory is missing; orEmpty() turns that
            // into no entries.
            fileList.addAll(File(filesDir, "audio").listFiles().orEmpty())

            try {
                // If the datastore directory is missing, listFiles() gives null and !! throws. The
                // catch then also skips the two shared_prefs paths below. Those two paths are
                // added without checking that the files exist.
                fileList.addAll(File("${binding.root.context.filesDir}/datastore").listFiles()!!)
                fileList.add(File("${binding.root.context.dataDir}/shared_prefs/config.xml"))
                fileList.add(File("${binding.root.context.dataDir}/shared_prefs/${packageName}_preferences.xml"))

            } catch (e: NullPointerException) {
            }

            // The audio entries are still listed even when the try block was cut short.
            if (fileList.isNotEmpty()) {
                for (i in 0 until fileList.size) {
                    fileChecked.add(false)
                }
                fileAdapter.notifyItemRangeInserted(0, fileList.size)
                binding.otherRecyclerView.apply {
                    layoutManager =
                        WrapContentLinearLayoutManager(context)
                    adapter = fileAdapter
                }
            }
            cancel()
        }

        //绑定全选按钮
        binding.otherSelectAll.setOnCheckedChangeListener { _, isChecked ->
            for (i in 0 until fileChecked.size) {
                // Ticks every file, including datastore and preference files, not just the audio
                // files.
                fileChecked[i] = isChecked
                fileAdapter.notifyItemChanged(i)
            }
        }

        //绑定折叠按钮
        binding.otherExpand.setOnClickListener {
            if (binding.otherRecyclerView.isGone) {
                binding.otherRecyclerView.isVisible = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_up)
                // 4 is the file section's position in showOnlySection's container list.
                showOnlySection(binding, 4)
            } else {
                binding.otherRecyclerView.isGone = true
                (it as ImageButton).setImageResource(R.drawable.ic_baseline_arrow_drop_down)
                showAllSections(binding)
            }
        }
    }

    //展开所有信息列表
    private fun showAllSections(binding: ActivityClearDataBinding) {
        // Restores all five sections. The collapse buttons call this when closing an open list.
        binding.notificationContainer.isVisible = true
        binding.packageContainer.isVisible = true
        binding.packageGroupContainer.isVisible = true
        binding.ruleContainer.isVisible = true
        binding.otherContainer.isVisible = true
    }

    //展开信息列表，闭合其他信息列表
    private fun showOnlySection(binding: ActivityClearDataBinding, section: Int) {
        // The order here sets the section numbers the collapse buttons pass: 0 notifications, 1
        // packages, 2 package groups, 3 rules, 4 files.
        val list = mutableListOf(
            binding.notificationContainer,
            binding.packageContainer,
            binding.packageGroupContainer,
            binding.ruleContainer,
            binding.otherContainer
        )

        // Only the container whose index equals section stays visible. A number outside 0 to 4
        // would hide all five.
        list.forEachIndexed { index, materialCardView ->
            materialCardView.isVisible = section == index
        }
    }
}
