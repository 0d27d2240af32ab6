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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import top.quatevik.notificationfilter.R

// Building blocks of a paged, pull-to-refresh list (the source form of RefreshListKt): a
// full-screen error with retry, an inline error, loading, empty and end-of-list items.

/**
 * A failed first load replaces the list with ErrorContent. Otherwise the caller's items come
 * first, then one status row from the append state while no refresh is running. A pull calls
 * [retry] and then refreshes the items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> RefreshList(
    lazyPagingItems: LazyPagingItems<T>,
    isRefreshing: Boolean = false,
    retry: () -> Unit = {},
    lazyListState: LazyListState = rememberLazyListState(),
    itemContent: LazyListScope.() -> Unit
) {
    if (lazyPagingItems.loadState.refresh is LoadState.Error) {
        ErrorContent { lazyPagingItems.retry() }
        return
    }
    val refreshing = lazyPagingItems.loadState.refresh is LoadState.Loading || isRefreshing
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = {
        retry()
        lazyPagingItems.refresh()
    }) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            itemContent()
            if (!refreshing) {
                item {
                    when (val append = lazyPagingItems.loadState.append) {
                        is LoadState.Loading -> LoadingItem()
                        is LoadState.Error -> ErrorItem { lazyPagingItems.retry() }
                        is LoadState.NotLoading -> if (lazyPagingItems.itemCount > 0) {
                            if (append.endOfPaginationReached) NoMoreItem()
                        } else {
                            NoDataView()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ErrorContent(retry: () -> Unit) {
    Box(Modifier.fillMaxSize().padding(16.dp)) {
        Column(Modifier.align(Alignment.Center)) {
            Text(
                stringResource(R.string.load_error_tips),
                Modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp)
            )
            Button(onClick = retry, modifier = Modifier.align(Alignment.CenterHorizontally).padding(10.dp)) {
                Text(stringResource(R.string.retry))
            }
        }
    }
}

/** The retry control shown as a list item, when loading a later page fails. */
@Composable
fun ErrorItem(retry: () -> Unit) {
    Button(onClick = retry, modifier = Modifier.padding(10.dp)) {
        Text(stringResource(R.string.retry))
    }
}

@Composable
fun LoadingItem() {
    Box(Modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.padding(10.dp).size(50.dp), color = MaterialTheme.colorScheme.primary)
    }
}

@Composable
fun NoDataView() {
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.drawable.ic_undraw_no_data_re_kwbl),
            stringResource(R.string.no_data),
            Modifier.size(180.dp)
        )
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.no_data))
    }
}

@Composable
fun NoMoreItem() {
    Text(stringResource(R.string.theEnd), Modifier.padding(16.dp).fillMaxWidth())
}
