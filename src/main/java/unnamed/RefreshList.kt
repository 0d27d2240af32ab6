package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import top.quatevik.notificationfilter.R

// Source form of the compiled RefreshListKt.java (the app's ui.component RefreshList.kt): a paged,
// swipe-to-refresh list with a full-screen error, and loading, error, end and empty rows.

/**
 * A failed refresh replaces the list with the full-screen error. Otherwise the caller's items are
 * followed by one status row, which is left out while a refresh is in progress.
 */
@Composable
fun RefreshList(
    lazyPagingItems: LazyPagingItems<*>,
    isRefreshing: Boolean = false,
    retry: () -> Unit = {},
    lazyListState: LazyListState = rememberLazyListState(),
    itemContent: LazyListScope.() -> Unit,
) {
    // This starts false. Its isRefreshing is rewritten on every recomposition from the paging
    // state and the caller's flag.
    val swipeRefreshState = rememberSwipeRefreshState(false)
    // A failed refresh takes over the whole screen. Its retry calls only the paging retry, not the
    // caller's retry.
    if (lazyPagingItems.loadState.refresh is LoadState.Error) {
        ErrorContent { lazyPagingItems.retry() }
        return
    }
    SwipeRefresh(
        state = swipeRefreshState,
        // A swipe calls the caller's retry first and then asks the paging items to refresh.
        onRefresh = {
            retry()
            lazyPagingItems.refresh()
        },
    ) {
        // The spinner shows during a paging refresh or while the caller reports isRefreshing.
        swipeRefreshState.isRefreshing = lazyPagingItems.loadState.refresh is LoadState.Loading || isRefreshing
        // The list fills the screen so a pull starts anywhere. Rows are centred horizontally.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            itemContent()
            // The status row is hidden during a refresh so the spinner and the loading row never
            // show together.
            if (!swipeRefreshState.isRefreshing) {
                item {
                    // Only the append state drives this row. Prepend and refresh states are not
                    // shown here.
                    when (val append = lazyPagingItems.loadState.append) {
                        is LoadState.Loading -> LoadingItem()
                        is LoadState.Error -> ErrorItem { lazyPagingItems.retry() }
                        is LoadState.NotLoading -> {
                            // A finished load with no items shows the empty view; with items, the
                            // end label shows once the end is reached.
                            if (lazyPagingItems.itemCount > 0) {
                                if (append.endOfPaginationReached) {
                                    NoMoreItem()
                                }
                            } else {
                                NoDataView()
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Full-screen error: a centred message and a retry button. */
@Composable
fun ErrorContent(retry: () -> Unit) {
    // The message and button are centred as a group, with 16dp kept clear of the edges.
    Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.load_error_tips),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp),
            )
            Button(
                onClick = { retry() },
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(10.dp),
            ) {
                Text(stringResource(R.string.retry))
            }
        }
    }
}

/** Inline error row with a retry button. */
@Composable
fun ErrorItem(retry: () -> Unit) {
    Button(onClick = { retry() }, modifier = Modifier.padding(10.dp)) {
        Text(stringResource(R.string.retry))
    }
}

/** A full-width 60dp row with a centred 50dp spinner in the theme's primary colour. */
@Composable
fun LoadingItem() {
    Box(modifier = Modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.padding(10.dp).height(50.dp),
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

/** Empty-state view: a 180dp illustration above a caption, both centred. */
@Composable
fun NoDataView() {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            ImageVector.vectorResource(R.drawable.ic_undraw_no_data_re_kwbl),
            contentDescription = stringResource(R.string.no_data),
            modifier = Modifier.size(180.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(stringResource(R.string.no_data))
    }
}

/** Full-width end-of-list label with 16dp padding. */
@Composable
fun NoMoreItem() {
    Text(stringResource(R.string.theEnd), modifier = Modifier.padding(16.dp).fillMaxWidth())
}
