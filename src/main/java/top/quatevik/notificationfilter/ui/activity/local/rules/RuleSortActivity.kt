/*
 * Shows the rules that apply to one package as a reorderable list, lets the user switch each rule
 * on or off, and stores the chosen order inside each rule's JSON config. When the screen starts,
 * rule uids are gathered from three DAO queries. The rules are then grouped by the sort value that
 * their config holds for this package and laid out in the shared SnapshotStateList. The item
 * callbacks and saveRules all work on that same list. A toggle writes to the database at once, but
 * a new order is written only when the Done action runs saveRules.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.rules.RuleConfig
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleOtherConfigModel
import top.quatevik.notificationfilter.model.rules.RuleSortModel
import top.quatevik.notificationfilter.ui.fragment.RulesFragment
import top.quatevik.notificationfilter.service.FilterNotificationListenerService
import unnamed.AppTheme
import unnamed.appTypography
import java.util.Collections

/**
 * 规则排序页面入口
 */
class RuleSortActivity : ComponentActivity() {

    /**
     * Reads the package id and builds the whole screen. The same rules list is read by the load
     * effect, the arrow callbacks and the Done action.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        // Takes the int extra "packageId" first and falls back to the long extra "packageGroupId"
        // narrowed to Int, so 0 means neither extra was supplied.
        val packageId = intent.getIntExtra("packageId", intent.getLongExtra("packageGroupId", 0).toInt())
        // finish() does not return from onCreate, so setContent below still runs.
        if (packageId == 0) finish()
        setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            val rules = remember { mutableStateListOf<RuleModel>() }
            val coroutineScope = rememberCoroutineScope()

            // 加载规则列表：先收集相关的rUid，再按当前packageId的排序值分组合并到rules中
            // Once per screen: loading in the composable body added the rules again on each
            // recomposition.
            LaunchedEffect(Unit) {
                // A set, so a uid returned by more than one query below is counted once and its
                // rule is loaded once.
                val rUids = mutableSetOf<String>()
                with(MyApplication) {
                    //当前程序关联的rUid列表
                    rUids.addAll(
                        ruleDatabase().ruleCustomDao.findRuleUidsByPackageId(packageId)
                    )
                    //其他程序关联的rUid列表
                    ruleDatabase().ruleCustomDao.findAllTypeOne()
                        .forEach {
                            // Skips entries of the current package, whose uids the first query
                            // already added.
                            if (packageId != it.packageId) {
                                rUids.add(it.rUid)
                            }
                        }
                    rUids.addAll(
                        ruleDatabase().ruleCustomDao.findGlobalRuleUids()
                    )
                }

                //转换目标列表结构
                val targetList = mutableMapOf<Int, List<RuleModel>>()
                // Int.MAX_VALUE is the tail bucket: rules with no config, or with no sort entry
                // for this package, go here and end up after every rule that has an explicit sort
                // value.
                val value = Int.MAX_VALUE
                targetList[value] = emptyList()
                //从数据库中获取RuleModel列表
                with(MyApplication) {
                    ruleDatabase().ruleDao.getRulesByRUids(rUids.toList())
                }.forEach {
                    //然后，从数据库中获取Rule配置文件，提取Sort属性
                    val r = with(MyApplication) { ruleDatabase().ruleRemoveSettingsDao.findByRUid(it.rUid)?.config ?: "" }
                    // An empty string stands for a missing config row, from the Elvis fallback
                    // above.
                    if (r.isNotEmpty()) {
                        //配置文件不为空，将其转换为RuleConfig对象
                        val ruleConfig = Gson().fromJson(r, RuleConfig::class.java)
                        //取出属于当前packageId的排序项
                        val sort = ruleConfig.sort.filter { sortModel -> sortModel.packageId == packageId }
                        // Only the first sort entry that matches this package is used, even if the
                        // config holds more than one.
                        if (sort.isNotEmpty()) {
                            // Example: with rule A at sort 2, rule B at sort 0 and rule C without
                            // config, the buckets are {0:[B], 2:[A], MAX:[C]}. Rules that share a
                            // value keep the order in which the DAO returned them.
                            val sortValue = sort[0].sort
                            if (!targetList.containsKey(sortValue)) {
                                targetList[sortValue] = emptyList()
                            }
                            // Each bucket is replaced by a fresh ArrayList holding the old entries
                            // plus this rule, because the map stores read-only Lists.
                            with(ArrayList<RuleModel>()) {
                                addAll(targetList[sortValue] ?: emptyList())
                                add(it)
                                targetList[sortValue] = this
                            }
                        } else {
                            //添加进排序结尾
                            with(ArrayList<RuleModel>()) {
                                // Same append as above, but into the tail bucket.
                                addAll(targetList[value] ?: emptyList())
                                add(it)
                                targetList[value] = this
                            }
                        }
                    } else {
                        //添加进排序结尾
                        with(ArrayList<RuleModel>()) {
                            addAll(targetList[value] ?: emptyList())
                            add(it)
                            targetList[value] = this
                        }
                    }
                }
                //排序targetList成rules
                val keys = targetList.keys.sorted()
                // Keys are walked in ascending order, so the worked example gives B, A, C. A rule
                // whose stored sort equals Int.MAX_VALUE joins the tail bucket.
                for (key in keys) {
                    rules.addAll(targetList[key] ?: emptyList())
                }
            }

            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            AppTheme {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(getString(R.string.sort_tips))
                }
                // The Done action saves the current positions and then writes a new random number
                // to RulesFragment.refreshRules. saveRules only launches its database writes, so
                // they may still be running at that point.
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = { Text(text = stringResource(R.string.rule_sort)) },
                            navigationIcon = {
                                IconButton(onClick = { finish() }) {
                                    Icon(
                                        imageVector = Icons.Filled.ArrowBack,
                                        contentDescription = null
                                    )
                                }
                            },
                            actions = {
                                IconButton(onClick = {
                                    saveRules(rules, packageId, coroutineScope)
                                    RulesFragment.refreshRules.value = (1..999).random()
                                }) {
                                    Icon(
                                        imageVector = Icons.Filled.Done,
                                        contentDescription = null
                                    )
                                }
                            }
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) }
                ) { paddingValues ->
                    LazyColumn(modifier = Modifier.padding(paddingValues)) {
                        // Each item is keyed by model.id, and LazyColumn requires these keys to be
                        // unique within the list.
                        rules.forEachIndexed { index, model ->
                            item(key = model.id) {
                                // A null callback disables that arrow in RuleSortItem, so the
                                // first row cannot move up and the last cannot move down.
                                RuleSortItem(
                                    index,
                                    model,
                                    onUp = if (index == 0) null else {
                                        {
                                            // Example: pressing up on index 2 swaps positions 1
                                            // and 2 in a copy. The copy then replaces the whole
                                            // state list, so every row recomposes with its new
                                            // index and callbacks.
                                            val list = rules.toMutableList()
                                            Collections.swap(list, index, index - 1)
                                            rules.clear()
                                            rules.addAll(list)
                                        }
                                    },
                                    onDown = if (index == rules.size - 1) null else {
                                        {
                                            // Mirror of the up case: index i trades places with i
                                            // + 1. The null check above guarantees that i + 1 is
                                            // in range.
                                            val list = rules.toMutableList()
                                            Collections.swap(list, index, index + 1)
                                            rules.clear()
                                            rules.addAll(list)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one row: an on/off toggle, the 1-based position with the rule name, and the up and
     * down arrows. The row does not reorder anything itself; it only calls back into the list
     * owner.
     */
    @Composable
    fun RuleSortItem(
        index: Int,
        model: RuleModel,
        onUp: (() -> Unit)? = null,
        onDown: (() -> Unit)? = null,
    ) {
        // Local copy of model.isUse that drives the icon. Because the item is keyed by model.id,
        // this state follows the rule when it moves.
        var useState by remember { mutableStateOf(model.isUse) }

        val coroutineScope = rememberCoroutineScope()

        Box(modifier = Modifier.padding(8.dp)) {
            Card(shape = RoundedCornerShape(25.dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Flips the flag on the shared model object first, so a later read of the list
                    // sees the new value. It then saves the flag by rUid without waiting for Done.
                    IconButton(onClick = {
                        model.isUse = !model.isUse
                        useState = model.isUse
                        //更新数据库Use字段
                        coroutineScope.launch {
                            with(MyApplication) {
                                ruleDatabase().ruleDao.setUseByRUid(model.rUid, model.isUse)
                            }
                            // Called after the database write so the listener service reloads
                            // rules that already include the new flag.
                            FilterNotificationListenerService.reloadRules()
                            cancel()
                        }
                    }) {
                        Icon(
                            imageVector = if (useState) Icons.Filled.Check else Icons.Filled.Close,
                            contentDescription = null
                        )
                    }
                    Spacer(Modifier.width(16.dp))
                    Row(modifier = Modifier.weight(1f)) {
                        // Shows index + 1, so the first row reads 1 while the stored sort value
                        // starts at 0.
                        Text(text = (index + 1).toString(), style = appTypography.titleMedium)
                        Spacer(Modifier.width(4.dp))
                        Text(text = model.ruleName, style = appTypography.titleMedium)
                    }
                    Spacer(Modifier.width(16.dp))
                    Row {
                        // When onUp is null the button is disabled and the empty lambda is never
                        // called.
                        IconButton(onClick = onUp ?: {}, enabled = onUp != null) {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowUp,
                                contentDescription = null
                            )
                        }
                        IconButton(onClick = onDown ?: {}, enabled = onDown != null) {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存排序
     */
    fun saveRules(rules: SnapshotStateList<RuleModel>, packageId: Int, scope: CoroutineScope) {
        // Launches one coroutine per rule, so the writes for different rules have no fixed order
        // between them. Each rule's stored sort for this package becomes its current 0-based
        // index.
        rules.forEachIndexed { index, model ->
            scope.launch {
                //从数据库中获取Rule配置文件
                val r = with(MyApplication) { ruleDatabase().ruleRemoveSettingsDao.findByRUid(model.rUid)?.config ?: "" }
                val ruleConfig =
                    if (r.isNotEmpty()) Gson().fromJson(r, RuleConfig::class.java) else RuleConfig()
                // Keeps the sort entries of other packages. If the config lists a package twice,
                // the later entry wins.
                val sortMap = mutableMapOf<Int, Int>()
                ruleConfig.sort.forEach {
                    sortMap[it.packageId] = it.sort
                }
                // Example: a rule at index 3 whose config holds [(5,1)], saved for package 7, ends
                // up with entries for (5,1) and (7,3).
                sortMap[packageId] = index
                val toSet = mutableSetOf<RuleSortModel>()
                for (it in sortMap) {
                    toSet.add(RuleSortModel(it.key, it.value))
                }
                toSet.add(RuleSortModel(packageId, index))
                ruleConfig.sort = toSet.toList()
                with(MyApplication) {
                    // The config row is removed and then inserted again with the updated JSON, so
                    // each rUid keeps a single row.
                    ruleDatabase().ruleRemoveSettingsDao.deleteByRUid(model.rUid)
                    ruleDatabase().ruleRemoveSettingsDao.insert(RuleOtherConfigModel.toModel(model.rUid, Gson().toJson(ruleConfig)))
                }
            }
        }
        // Shown as soon as the coroutines are launched, without waiting for any of them to finish.
        Toast.makeText(this, getString(R.string.save_success), Toast.LENGTH_SHORT).show()
    }
}
