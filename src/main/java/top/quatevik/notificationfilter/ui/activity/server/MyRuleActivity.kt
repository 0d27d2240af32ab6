/*
 * Shows a paged list of rules for the user whose uuid arrives in the launching intent, and lets
 * each rule be opened or imported. onCreate reads the "uuid" extra and closes the activity when it
 * is missing. It then builds a Pager over UserListPagingSource in RULES mode and hands the items
 * to RefreshList, inside a Scaffold with a back button and a snackbar host. MyRuleInfo draws each
 * loaded item and shares the screen's coroutine scope and snackbar state. Tapping a row opens
 * CommunityRuleInfoActivity with the rule's rUid, and the download button imports the rule and
 * then reports success in the snackbar.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.core.view.WindowCompat
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult
import unnamed.AppTheme
import unnamed.RefreshList
import unnamed.RuleImporter
import unnamed.UserListPagingSource

/**
 * Holds no fields; all screen state lives in the composition built in onCreate.
 */
class MyRuleActivity:ComponentActivity() {


    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the window draw behind the system bars, so the Scaffold's inner padding is what
        // keeps content clear of the bars around it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        val uuid = intent.getStringExtra("uuid")
        // Without a uuid there is nothing to page, so the activity finishes. The return keeps
        // setContent from running on a closing activity.
        if (uuid == null){
            finish()
            return
        }
        setContent {
            // The Pager and its flow are remembered, so a recomposition keeps the list; each load
            // asks the paging source for ten items per page.
            val data = remember { Pager(PagingConfig(pageSize = 10)){
                UserListPagingSource<RuleShowResult>(uuid, UserListPagingSource.RULES)
            }.flow }.collectAsLazyPagingItems()
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            // Joined to the Scaffold through nestedScroll below, so list scrolling reaches the top
            // bar while the bar itself stays pinned.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            AppTheme {
                Scaffold (
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = { },
                            navigationIcon = {
                                IconButton(onClick = {
                                    finish()
                                }) {
                                    Icon(
                                        Icons.AutoMirrored.Outlined.ArrowBack,
                                        contentDescription = stringResource(
                                            R.string.back
                                        )
                                    )
                                }
                            },
                            scrollBehavior = scrollBehavior
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(
                            hostState = snackbarHostState
                        )
                    }
                ){
                    // `it` is the Scaffold's content padding, which stops the first rows from
                    // sitting under the top bar.
                    Column (
                        modifier = Modifier.padding(it)
                    ) {
                        // The same paging items that fill the rows are passed in, so RefreshList
                        // works on the list it displays. The trailing block adds rows with items,
                        // so it runs as a lazy list builder.
                        RefreshList(
                            data,
                            false
                        ) {
                            // Items are read by index, which also lets the pager load further pages;
                            // entries not yet loaded are null and are skipped rather than drawn as placeholders.
                            items(data.itemCount){ index ->
                                data[index]?.let {
                                    MyRuleInfo(it, scope, snackbarHostState)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one rule as a tappable row. scope and snackbarHostState come from onCreate, so an
     * import started here belongs to the screen's scope and reports through its single snackbar
     * host rather than one per row.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MyRuleInfo(
        ruleListResult: RuleShowResult,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
    ){
        // This context is used both to start the detail activity and as the context passed to
        // importRule.
        val context = LocalContext.current
        Column (
            modifier = Modifier.clickable {
                // The detail screen receives only the rule's rUid and must look up everything else
                // itself.
                val intent = Intent(context, CommunityRuleInfoActivity::class.java)
                intent.putExtra("rUid", ruleListResult.rUid)
                context.startActivity(intent)
            }
        ) {
            Row (
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                // weight(1f) gives the text column whatever width the price column leaves. A long
                // description is cut to three lines with an ellipsis.
                Column (
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = ruleListResult.ruleName, style = Typography().titleMedium)
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = ruleListResult.ruleDescription,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = Typography().bodySmall
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                Column (
                    horizontalAlignment = Alignment.End
                ){
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
                        // The price is shown through toString, so its formatting is whatever the
                        // field's type produces.
                        Text(text = ruleListResult.price.toString())
                    }
                    Button(
                        onClick = {
                            scope.launch {
                                // The snackbar shows only after importRule returns. If it throws,
                                // the coroutine ends without a success message. getString resolves
                                // through the activity, not through LocalContext.
                                RuleImporter.getOrCreate().importRule(ruleListResult.rUid,context)
                                snackbarHostState.showSnackbar(
                                    getString(R.string.download_success)
                                )
                                // `this` is the launched coroutine's own scope, so only this job
                                // is cancelled, not the shared screen scope. showSnackbar suspends
                                // until the message is dismissed, so the cancel runs after that.
                                this.cancel()
                            }
                        },
                    ){
                        Text(text = stringResource(R.string.download))
                    }
                }
            }
        }
    }
}
