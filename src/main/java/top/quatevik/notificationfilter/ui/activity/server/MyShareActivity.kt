/*
 * Shows a paged list of shares loaded through SharePagingSource, where each card gives the id,
 * password, version, file type and download count, plus buttons to delete the share and to copy
 * its details. onCreate builds the screen and creates the shared state: the paging items, a
 * snackbar host, a coroutine scope, the bottom-sheet state and a user list. It passes all of these
 * into every ShareItem. Clicking a card refills the one shared user list and may open the sheet. A
 * successful delete refreshes the paging items, which pages again from a new source.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.share.ShareInfoResult
import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult
import unnamed.AppTheme
import unnamed.RefreshList
import unnamed.SharePagingSource
import unnamed.UserItem

/**
 * Both opt-ins are needed because the screen mixes Material 1's BottomSheetScaffold and sheet
 * state with Material 3's TopAppBar and its scroll behavior, and both are experimental APIs.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
class MyShareActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so the window draws edge to edge behind the system bars, and the
        // Compose layout is then left to deal with insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContent {
            // The Pager and its flow are remembered, so a recomposition keeps the list; each refresh
            // pages from a new SharePagingSource.
            val shareLazyPagingItems = remember { Pager(PagingConfig(pageSize = 10)) {
                SharePagingSource()
            }.flow }.collectAsLazyPagingItems()
            // Remembered once and handed to every ShareItem, so delete failures and copy
            // confirmations all show in the same host.
            val snackbarHostState = remember { SnackbarHostState() }
            // The scope is tied to this composition, so coroutines started by the item buttons are
            // cancelled when the content leaves the composition.
            val scope = rememberCoroutineScope()
            // With the pinned behavior the bar never scrolls away; the scaffold's nestedScroll
            // modifier only lets it react to list scrolling.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            // This single list backs the sheet for all items, and each click clears and refills
            // it, so the sheet shows only the users of the most recently clicked share.
            val userList = remember { mutableStateListOf<RuleInfoResult.User>() }
            // The sheet starts collapsed, and with sheetPeekHeight of 0 it stays fully hidden
            // until ShareItem calls expand().
            val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
                bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
            )
            AppTheme {
                BottomSheetScaffold(
                    sheetContent = {
                        // Users of the selected share
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.background)
                        ) {
                            Column {
                                // The sheet heading reuses the same string as the top bar title,
                                // read through the activity's getString instead of stringResource.
                                Text(
                                    text = getString(R.string.tips_query_share),
                                    modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp)
                                )
                                // Adaptive columns fit as many cells as the width allows, each at
                                // least 90dp wide, so a 360dp-wide sheet gets 4 columns.
                                LazyVerticalGrid(columns = GridCells.Adaptive(90.dp)) {
                                    items(userList.size) {
                                        UserItem(userList[it])
                                    }
                                }
                            }
                        }
                    },
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    scaffoldState = bottomSheetScaffoldState,
                    topBar = {
                        TopAppBar(
                            title = { Text(text = stringResource(R.string.tips_query_share)) },
                            navigationIcon = {
                                IconButton(onClick = { finish() }) {
                                    // The content description is a fixed literal here, while the
                                    // other texts come from string resources.
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        contentDescription = "返回",
                                    )
                                }
                            },
                            scrollBehavior = scrollBehavior
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                    sheetPeekHeight = 0.dp,
                    backgroundColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.background,
                ) {
                    // The scaffold's inner padding is applied first, so the list starts below the
                    // top bar instead of under it.
                    Surface(
                        modifier = Modifier
                            .padding(it)
                            .fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // RefreshList receives the same paging items whose refresh() the delete
                        // action calls, and the lambda supplies the rows.
                        RefreshList(shareLazyPagingItems, false) {
                            // The list is built by index from the paging items, so later pages load.
                            // Placeholder entries come through as null, and they are skipped
                            // instead of being drawn.
                            items(shareLazyPagingItems.itemCount) { index ->
                                val share = shareLazyPagingItems[index]
                                if (share != null) {
                                    ShareItem(
                                        share,
                                        scope,
                                        snackbarHostState,
                                        shareLazyPagingItems,
                                        bottomSheetScaffoldState,
                                        userList
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders one share as a card; it holds no state of its own apart from the delete flag, and
     * every other piece of state comes from onCreate, so all cards drive the same sheet, user list
     * and snackbar.
     */
    @Composable
    fun ShareItem(
        share: ShareInfoResult,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        shareLazyPagingItems: LazyPagingItems<ShareInfoResult>,
        bottomSheetScaffoldState: BottomSheetScaffoldState,
        userList: SnapshotStateList<RuleInfoResult.User>,
    ) {
        // Clicking an item loads its users and opens the sheet when there are any
        Column(
            modifier = Modifier.clickable {
                // The fetch and the sheet animation run in the composition scope, off the click
                // handler, because expand() is a suspending call.
                scope.launch {
                    // Clearing comes before the fetch, so while it runs the sheet's grid is empty
                    // instead of showing the previous share's users.
                    userList.clear()
                    userList.addAll(MyApplication.shareRepository.getShareInfo(share.fileId))
                    // An empty result does not touch the sheet, so a sheet that is already open
                    // stays open with an empty grid, and a closed one stays closed.
                    if (userList.isNotEmpty()) {
                        // expand() suspends until the sheet animation ends.
                        bottomSheetScaffoldState.bottomSheetState.expand()
                    }
                }
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = stringResource(R.string.share_id))
                        Text(text = share.fileId)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = stringResource(R.string.password))
                        Text(text = share.password)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = stringResource(R.string.version))
                        Text(text = "${share.versionCode}")
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = stringResource(R.string.file_type))
                        Row {
                            // Only type 0 counts as rules; every other value, for example 1 or 2,
                            // gets the settings label and icon.
                            val type = if (share.type == 0) {
                                stringResource(R.string.title_rules)
                            } else {
                                stringResource(R.string.settings)
                            }
                            Text(text = type)
                            Icon(
                                imageVector = if (share.type == 0) Icons.Default.List else Icons.Default.Settings,
                                contentDescription = "",
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = stringResource(R.string.download_times))
                        Text(text = "${share.count}")
                    }
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Remembered per card, this flag disables the button and shows the spinner for
                    // as long as the delete coroutine runs.
                    var deleting by remember { mutableStateOf(false) }
                    OutlinedButton(
                        onClick = {
                            deleting = true
                            scope.launch {
                                // On success, refresh() makes the Pager create a new
                                // SharePagingSource, so the list reloads without the deleted
                                // share; on failure a snackbar reports it.
                                if (MyApplication.shareRepository.deleteShareInfo(share.fileId)) {
                                    shareLazyPagingItems.refresh()
                                } else snackbarHostState.showSnackbar(getString(R.string.delete_fail))
                                // The reset runs after either branch, but showSnackbar suspends
                                // until the snackbar is dismissed, so after a failed delete the
                                // button stays disabled until then.
                                deleting = false
                                cancel()
                            }
                        },
                        enabled = !deleting,
                    ) {
                        // The spinner is kept to a 15dp box with a thin stroke so that it fits
                        // inside the button next to the label.
                        if (deleting) {
                            Box(Modifier.size(15.dp)) {
                                CircularProgressIndicator(strokeWidth = 2.dp)
                            }
                            Spacer(Modifier.width(4.dp))
                        }
                        Text(text = stringResource(R.string.delete))
                    }
                    Spacer(Modifier.width(8.dp))
                    // The copied text is the tips_share_success_info string filled with the file
                    // id and password, and it is handed together with the file id to
                    // MyApplication.clipboard.copy.
                    Button(
                        onClick = {
                            val string = getString(R.string.tips_share_success_info, share.fileId, share.password)
                            MyApplication.clipboard.copy(string, share.fileId)
                            scope.launch {
                                // showSnackbar is a suspending call, so the copy confirmation is
                                // launched in the scope instead of being shown directly in the
                                // click handler.
                                snackbarHostState.showSnackbar(getString(R.string.copy_success))
                            }
                        }
                    ) {
                        // The button shows only an icon and has no content description.
                        Icon(imageVector = Icons.Default.Share, contentDescription = null)
                    }
                }
            }
        }
    }
}
