/*
 * Reads the user's uuid and name from the intent, then pages that user's templates through
 * TemplatePagingSource. Each template is listed with its description, its regex and a download
 * button. The pager is built once in onCreate, outside composition, so recompositions reuse it.
 * Downloading runs in the composition's coroutine scope: the DataStore write finishes first, then
 * a snackbar confirms it.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.template.TemplateInfoResult
import unnamed.AppTheme
import unnamed.DataStores
import unnamed.RefreshList

/**
 * The regex templates that one community user (extras `uuid`, `name`) shared. Downloading a
 * template stores it in the regexTemplate DataStore (key = the regex, value = the description),
 * where the regex template screen and the rule editor read it.
 */
class RegexTemplateInfoActivity : ComponentActivity() {

    /** The pages (from 1) of the user's templates. */
    class TemplatePagingSource(private val uuid: String) : PagingSource<Int, TemplateInfoResult>() {
        /**
         * Each call loads one page for this source's uuid. The Pager's page size is not passed on,
         * so queryTemplate decides how many entries a page holds.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TemplateInfoResult> {
            // A null key means the first load or a refresh, and both start at page 1.
            val page = params.key ?: 1
            val data = MyApplication.templateRepository.queryTemplate(uuid, page)
            // There is no previous page before page 1, and the list ends only when a page comes
            // back empty. If pages 1 and 2 hold entries and page 3 is empty, loading page 3 sets
            // nextKey to null and paging stops.
            return LoadResult.Page(data, if (page == 1) null else page - 1, if (data.isEmpty()) null else page + 1)
        }

        /**
         * Returning null makes every refresh start over from page 1, not from the position on
         * screen.
         */
        override fun getRefreshKey(state: PagingState<Int, TemplateInfoResult>): Int? = null
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a uuid extra the activity finishes before any content is set; finish() returns
        // Unit, so it can be returned here.
        val uuid = intent.getStringExtra("uuid") ?: return finish()
        // A missing name leaves an empty title.
        val name = intent.getStringExtra("name") ?: ""
        val pager = Pager(PagingConfig(pageSize = 10)) { TemplatePagingSource(uuid) }
        setContent {
            // Collected inside composition, so the list redraws as pages arrive.
            val items = pager.flow.collectAsLazyPagingItems()
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(title = { Text(name) }, navigationIcon = {
                            IconButton(onClick = { finish() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                            }
                        })
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) }
                ) {
                    Column(Modifier.padding(it)) {
                        RefreshList(items, false) {
                            // Read by index, so that reaching the end loads the next page.
                            items(items.itemCount) { index ->
                                val template = items[index]
                                if (template != null) Row(
                                    Modifier.fillMaxWidth().padding(16.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) gives the texts the width left after the button,
                                    // so long regexes wrap instead of pushing the button off the
                                    // row.
                                    Column(Modifier.weight(1f)) {
                                        Text(template.description, style = MaterialTheme.typography.titleMedium)
                                        Text(template.value, style = MaterialTheme.typography.bodySmall)
                                    }
                                    Button(onClick = {
                                        scope.launch {
                                            // The regex is the key, so downloading the same regex
                                            // again replaces its stored description instead of
                                            // adding a second entry.
                                            DataStores.getRegexTemplateDataStore(this@RegexTemplateInfoActivity).edit { store ->
                                                store[stringPreferencesKey(template.value)] = template.description
                                            }
                                            // Runs after edit in the same coroutine, so the
                                            // snackbar appears only once the write has completed;
                                            // showSnackbar suspends until the snackbar is
                                            // dismissed.
                                            snackbarHostState.showSnackbar(getString(R.string.download_success))
                                        }
                                    }) { Text(stringResource(R.string.download)) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
