/*
 * Builds a Pager over ConnectionPagingSource, collects it as lazy paging items and hands them to
 * RefreshList, which draws one TemplateItem per loaded entry. Each item passes only its user's
 * uuid and name to RegexTemplateInfoActivity as extras. That screen finishes at once when the uuid
 * extra is absent and shows the name as its title.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.template.TemplateListInfo
import unnamed.AppTheme
import unnamed.ConnectionPagingSource
import unnamed.RefreshList
import unnamed.UserInfo

/**
 * Screen listing regex templates as a paged list under a top bar (the source form of the compiled
 * RegexTemplateActivity and its lambdas). Tapping an entry opens RegexTemplateInfoActivity for
 * that entry's user.
 */
class RegexTemplateActivity : ComponentActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called with the window before super.onCreate. Keep it ahead of the base class
        // call when moving setup code.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContent {
            // remember keeps one Pager flow across recompositions; building it inline would start
            // a fresh pager, loading from the first page again, each time the content recomposed.
            // Pages are requested 10 items at a time.
            val items = remember { Pager(PagingConfig(pageSize = 10)) { ConnectionPagingSource() }.flow }.collectAsLazyPagingItems()
            // One scrollBehavior object is shared by the top bar and by the nested-scroll modifier.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            AppTheme {
                // The Scaffold's modifier carries the scroll behavior's nested-scroll connection,
                // so list scrolling reaches the top bar.
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = { Text(stringResource(R.string.menu_regex_template)) },
                            navigationIcon = {
                                IconButton(onClick = { finish() }) {
                                    // The back icon is described with the back string for
                                    // accessibility services.
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                                }
                            },
                            scrollBehavior = scrollBehavior
                        )
                    }
                ) {
                    // Applies the Scaffold's inner padding so the first entry starts below the top
                    // bar.
                    Column(Modifier.padding(it)) {
                        RefreshList(items, false) {
                            // Keyed by the user's uuid, or an empty string when it is missing.
                            // Read by index, so that reaching the end loads the next page.
                            items(items.itemCount, key = { index -> items.peek(index)?.user?.uuid ?: "" }) { index ->
                                val info = items[index]
                                // Null entries draw nothing.
                                if (info != null) TemplateItem(info)
                            }
                        }
                    }
                }
            }
        }
    }

    /** One template entry: the user info above the formatted template count. */
    @Composable
    fun TemplateItem(info: TemplateListInfo) {
        // Read during composition; the click handler below uses this captured context to start the
        // next screen.
        val context = LocalContext.current
        // fillMaxWidth makes the whole row, not only its text, respond to taps.
        Box(Modifier.fillMaxWidth().clickable {
            // Only the user's uuid and name are passed, as the extras "uuid" and "name".
            val intent = Intent(context, RegexTemplateInfoActivity::class.java)
            intent.putExtra("uuid", info.user.uuid)
            intent.putExtra("name", info.user.name)
            // Starts the info screen on top of this one; this screen stays in the back stack, so
            // back returns to the list.
            context.startActivity(intent)
        }) {
            Column(Modifier.padding(16.dp)) {
                // UserInfo draws the user above the count, with a 4 dp spacer between them.
                UserInfo(info.user)
                Spacer(Modifier.height(4.dp))
                // Formats info.count into template_user_count with the activity's getString rather
                // than stringResource.
                Text(getString(R.string.template_user_count, info.count))
            }
        }
    }
}
