/*
 * Shows the stored package groups as a paged list and lets the user add or delete groups. Group
 * rows come from a Pager whose factory builds a fresh PackageGroupPagingSource around a new loader
 * each time the list is refreshed. The add button opens a package selection dialog and, once at
 * least two apps are picked, hands their ids to PackageGroupEditActivity. Deleting asks for
 * confirmation through a snackbar, removes the group and its package links from the database, then
 * refreshes the pager so the rows reload.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.AppTheme
import unnamed.PackageGroupItem
import unnamed.PackageGroupLoader
import unnamed.PackageGroupPagingSource
import unnamed.PackageSelectDialog
import unnamed.RefreshList

/**
 * This activity lists the package groups and lets the user create or delete them.
 */
class PackageGroupActivity : ComponentActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is laid out edge to edge from the start; the
        // Scaffold's paddingValues applied to the Column below keep the list clear of the top bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // The activity is kept in a local so the click lambdas can use it directly and so it can
        // serve as the key for remembering those lambdas.
        val activity = this
        setContent {
            // The snackbar state is remembered, so the same host keeps showing a pending delete
            // prompt across recompositions.
            val snackbarHostState = remember { SnackbarHostState() }
            // The scope belongs to this composition, so a confirmation still waiting on
            // showSnackbar is cancelled when the content leaves the screen.
            val scope = rememberCoroutineScope()
            // The Pager and its flow are remembered, so recomposition reuses them; each source
            // comes from the factory with a fresh loader.
            val pagingItems = remember { Pager(
                PagingConfig(pageSize = 10),
                pagingSourceFactory = { PackageGroupPagingSource(PackageGroupLoader()) }
            ).flow }.collectAsLazyPagingItems()
            // The bar stays pinned; it takes scroll events from the list through the nestedScroll
            // connection set on the Scaffold.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

            AppTheme {
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = { Text(text = stringResource(R.string.package_group)) },
                            navigationIcon = {
                                IconButton(onClick = remember(activity) { { activity.finish() } }) {
                                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            actions = {
                                IconButton(onClick = remember(activity) {
                                    {
                                        // 打开帮助文档
                                        val i = Intent().apply {
                                            action = Intent.ACTION_VIEW
                                            // With ACTION_VIEW and a web URI, startActivity hands
                                            // the page to whichever installed app handles that
                                            // link.
                                            data = "https://docs.example-app.example/docs/tutorial-basics/package/package_group/introduce".toUri()
                                        }
                                        activity.startActivity(i)
                                    }
                                }) {
                                    Icon(Icons.Outlined.Info, contentDescription = null)
                                }
                            }
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                    floatingActionButton = {
                        FloatingActionButton(onClick = remember(activity) {
                            {
                                // 显示选择列表
                                val dialog = PackageSelectDialog(activity)
                                // The OK handler checks two rules in order. With nothing selected
                                // it shows the first toast. With, for example, one app selected,
                                // the selection is not empty but the id count 1 is below 2, so the
                                // second toast is shown instead. Only with two or more ids is the
                                // edit activity started.
                                dialog.setPositiveButton(android.R.string.ok) { _, _ ->
                                    if (dialog.selected.isEmpty()) {
                                        Toast.makeText(dialog.context, dialog.context.getString(R.string.tips_please_select_application), Toast.LENGTH_SHORT).show()
                                    } else {
                                        // 检查选择的应用数量
                                        if (dialog.getSelectedIds().size < 2) {
                                            Toast.makeText(dialog.context, dialog.context.getString(R.string.tips_choose_one_more_app), Toast.LENGTH_SHORT).show()
                                        } else {
                                            // 打开编辑组活动
                                            val context = dialog.context
                                            val intent = Intent(dialog.context, PackageGroupEditActivity::class.java)
                                            // The whole id collection returned by getSelectedIds
                                            // is passed as a single extra.
                                            intent.putExtra("packageIds", dialog.getSelectedIds())
                                            context.startActivity(intent)
                                        }
                                    }
                                }
                                // The positive button is set before show, so its handler is in
                                // place when the dialog appears.
                                dialog.show()
                            }
                        }) {
                            Icon(Icons.Filled.Add, contentDescription = null)
                        }
                    }
                ) { paddingValues ->
                    Column(modifier = Modifier.padding(paddingValues)) {
                        RefreshList(pagingItems, false) {
                            // itemSnapshotList gives the keys; each row indexes pagingItems so
                            // that the next pages load as the rows appear.
                            val list = pagingItems.itemSnapshotList
                            // Keys come from the group id in the pair's first element, so a row
                            // stays tied to its group across refreshes; a row with no item yet
                            // falls back to key 0.
                            itemsIndexed(
                                items = list,
                                key = { _, item -> item?.first?.id ?: 0 }
                            ) { index, _ ->
                                val item = pagingItems[index]
                                // Indexing pagingItems gives null for a position whose page has
                                // not loaded, and such a row draws nothing until the data arrives.
                                if (item != null) {
                                    Column(modifier = Modifier.padding(16.dp, 8.dp)) {
                                        PackageGroupItem(item) {
                                            // 删除按钮点击处理：确认后删除分组及其应用关联
                                            scope.launch {
                                                // showSnackbar suspends until the snackbar ends and
                                                // returns ActionPerformed only if its OK action was
                                                // pressed.
                                                val action = snackbarHostState.showSnackbar(
                                                    activity.getString(R.string.delete_tip),
                                                    activity.getString(android.R.string.ok)
                                                )
                                                // A dismissal or timeout falls into the empty branch
                                                // and leaves the group in place.
                                                when (action) {
                                                    SnackbarResult.ActionPerformed -> {
                                                        // The group row is deleted first, then its package
                                                        // links by the same group id, so no link for that id
                                                        // remains.
                                                        MyApplication.packageDatabase().packageGroupDao.deletePackageGroup(item.first)
                                                        MyApplication.packageDatabase().packageGroupWithPackageDao.deleteByGroupId(item.first.id)
                                                        // The paging source does not notice database changes
                                                        // by itself, so refresh makes the Pager ask the
                                                        // factory for a new source and reload the list
                                                        // without the deleted group.
                                                        pagingItems.refresh()
                                                    }
                                                    else -> {}
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
