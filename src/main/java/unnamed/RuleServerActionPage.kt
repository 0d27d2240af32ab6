package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleServerData

/**
 * The share-to-server page: the request that the listener's RequestSender sends for a matching
 * notification (method, URL, headers as a JSON object of names to values, body), each text with
 * the rule's variables. Leaving the page hands the config (RuleServerData JSON) to onSave.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleServerActionPage(
    id: String,
    configMap: Map<String, Any>,
    onSave: (String) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val topBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // An empty or unreadable config opens with the view-based editor's defaults.
    val config = remember(id) {
        try {
            // Gson gives null for an empty string and throws on malformed JSON; the elvis below
            // covers both.
            Gson().fromJson(id, RuleServerData::class.java)
        } catch (e: Exception) {
            null
        } ?: RuleServerData("POST", "http://", "", "")
    }
    // Keyed on id so a new config resets every field, while edits survive recomposition.
    var method by remember(id) { mutableStateOf(config.method) }
    var url by remember(id) { mutableStateOf(config.url) }
    var headers by remember(id) { mutableStateOf(config.shareHeaderConfig) }
    var body by remember(id) { mutableStateOf(config.shareDataConfig) }
    // A lambda, so back, the arrow and the test request each read the latest edits when they run.
    val data = { RuleServerData(method, url, headers, body) }

    // System back hands the config back, the same as the top bar arrow.
    BackHandler {
        // The JSON written here is what the opening config is read from next time, so the field
        // names must stay in step with RuleServerData.
        onSave(Gson().toJson(data()))
    }

    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()

    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.share_to_server)) },
                    navigationIcon = {
                        IconButton(onClick = { onSave(Gson().toJson(data())) }) {
                            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = {
                            openUrl(ctx, "http://docs.example/docs/tutorial-extras/rule-action/share-to-server/")
                        }) {
                            Icon(Icons.AutoMirrored.Outlined.HelpOutline, contentDescription = null)
                        }
                    },
                    scrollBehavior = topBarScrollBehavior,
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {},
                    floatingActionButton = {
                        // The test request goes out as written, without a notification's values.
                        ExtendedFloatingActionButton(
                            text = { Text(text = stringResource(R.string.server_test)) },
                            icon = { Icon(Icons.Rounded.PlayArrow, contentDescription = null) },
                            onClick = {
                                scope.launch {
                                    // Runs in the composition's scope, which is cancelled when the
                                    // page leaves. SnackbarHostState shows one message at a time,
                                    // so quick taps queue their results.
                                    snackbarHostState.showSnackbar(RequestSender(ctx).sendAndDescribe(data()))
                                }
                            },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation(),
                        )
                    },
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            },
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                Text(text = stringResource(R.string.server_request_method))
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The methods RequestSender knows; any other is sent as GET.
                    listOf("GET", "POST", "PUT", "PATCH", "DELETE", "HEAD", "OPTIONS").forEach {
                        // A stored method outside this list leaves no chip selected until one is
                        // tapped.
                        FilterChip(selected = method == it, onClick = { method = it }, label = { Text(it) })
                    }
                }
                // Offers the rule's variables from configMap for insertion into the URL; the
                // headers and body fields get the same variables.
                VariableTextField(url, stringResource(R.string.server_url), 1000, { url = it },
                    keyboardType = KeyboardType.Uri, variables = configMap)
                VariableTextField(headers, stringResource(R.string.server_headers), 2000, { headers = it },
                    variables = configMap)
                VariableTextField(body, stringResource(R.string.server_body), 5000, { body = it },
                    variables = configMap)
            }
        }
    }
}
