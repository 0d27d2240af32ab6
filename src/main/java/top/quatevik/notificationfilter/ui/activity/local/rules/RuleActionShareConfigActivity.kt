/*
 * Edits a list of key/value rows taken from the incoming config extra and hands the edited list
 * back as the activity result. onCreate sets onBackDispatcher and variables before setContent,
 * because the composables read both through the companion accessors. The same snapshot list,
 * items, feeds the LazyColumn and is captured by the back callback, so every add, move, delete or
 * field edit is what gets serialized. Both system back and the toolbar arrow go through that
 * callback, which sets the result and finishes.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DataObject
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.AppTheme
import unnamed.RuleActionShareConfigViewModel

/**
 * Edits the key/value rows (key/type/value with `isUseType`) that an action sends: the share to
 * app, easy share and shortcut extras, the save action's table cells. Started for a result with
 * `resultCode` (Short), `position`, `config` (RuleActionShareConfigViewModel JSON), `variable` (the rule's variable
 * texts), `keyLabel`, `valueLabel` and `isUseType`; back returns `config` and `position` under that
 * result code.
 */
class RuleActionShareConfigActivity : ComponentActivity() {
    /**
     * Assigned in onCreate before any UI exists; the toolbar arrow reads it through
     * getOnBackDispatcher, so reading it before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var onBackDispatcher: OnBackPressedDispatcher
    /**
     * Stays empty until onCreate parses the extra; while it is empty, no row shows the variable
     * menu button.
     */
    private var variables: Map<String, String> = mapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackDispatcher = onBackPressedDispatcher
        // A missing extra is parsed as empty text.
        variables = parseVariables(intent.getStringExtra("variable") ?: "")
        // A snapshot list, so inserting, removing or reordering rows recomposes the LazyColumn
        // without further wiring.
        val items = mutableStateListOf<RuleActionShareConfigViewModel>()
        items.addAll(RuleActionShareConfigViewModel.parseConfigs(intent.getStringExtra("config") ?: ""))
        // Registered with this activity as lifecycle owner and enabled from the start, so it takes
        // over back handling for as long as the activity is alive.
        onBackDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val result = Intent()
                result.putExtra("config", RuleActionShareConfigViewModel.serializeConfigs(items))
                // The incoming position is echoed back unchanged, with 0 when the extra is
                // missing.
                result.putExtra("position", intent.getIntExtra("position", 0))
                // The code is read as a Short and widened, so a Short 3 becomes result code 3, and
                // a missing extra gives 0.
                setResult(intent.getShortExtra("resultCode", 0).toInt(), result)
                finish()
            }
        })
        // Runs last, after the back callback and the variable map exist.
        setContent {
            AppTheme {
                RuleActionScreen(items)
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun RuleActionScreen(items: SnapshotStateList<RuleActionShareConfigViewModel>) {
        // The nestedScroll modifier on the Scaffold connects list scrolling to this behavior,
        // which keeps the app bar pinned.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        // These three are read from the intent on every recomposition, with "Key", "Value" and
        // false when the extra is absent.
        val keyLabel = intent.getStringExtra("keyLabel") ?: "Key"
        val valueLabel = intent.getStringExtra("valueLabel") ?: "Value"
        val isUseType = intent.getBooleanExtra("isUseType", false)
        // The initial value comes from preferences and defaults to true, so the tips card shows
        // until it is dismissed once.
        var showTips by remember {
            mutableStateOf(MyApplication.settings.preferences.getBoolean("RuleActionShareConfigActivity_showTips", true))
        }
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.share_config)) },
                    navigationIcon = {
                        IconButton(onClick = { getOnBackDispatcher(this).onBackPressed() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            floatingActionButton = {
                FloatingActionButton(onClick = { items.add(RuleActionShareConfigViewModel(keyLabel + (items.size + 1))) }) {
                    // The button above appends at the end, and it numbers the default key the same
                    // way as the per-row insert button.
                    Icon(Icons.Default.Add, stringResource(R.string.add_item))
                }
            }
        ) { padding ->
            LazyColumn(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
                if (showTips) {
                    item {
                        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            Text(stringResource(R.string.share_config_tips), modifier = Modifier.padding(16.dp))
                            // Dismissing updates the remembered state for this screen and saves
                            // false, so later launches start with the card hidden.
                            TextButton(onClick = {
                                showTips = false
                                MyApplication.settings.editor.putBoolean("RuleActionShareConfigActivity_showTips", false).apply()
                            }) {
                                Icon(Icons.Default.Check, null)
                                Text(stringResource(android.R.string.ok))
                            }
                        }
                    }
                }
                // Rows have no explicit key, so each row's remembered state, such as its open
                // menu, follows its position in the list.
                itemsIndexed(items) { index, item ->
                    SaveActionItem(items, index, item, keyLabel, valueLabel, isUseType)
                }
            }
        }
    }

    /** One row: key, type (with `isUseType`), value with the variable menu; insert, move, remove. */
    @Composable
    private fun SaveActionItem(
        items: SnapshotStateList<RuleActionShareConfigViewModel>,
        index: Int,
        item: RuleActionShareConfigViewModel,
        keyLabel: String,
        valueLabel: String,
        isUseType: Boolean,
    ) {
        var menuExpanded by remember { mutableStateOf(false) }
        // The text fields show what these flows hold, and edits return through the item's setters,
        // so a field changes only once its flow emits the new value.
        val itemKey by item.keyFlow.collectAsState()
        val itemType by item.valueTypeFlow.collectAsState()
        val itemValue by item.valueFlow.collectAsState()
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(modifier = Modifier.padding(8.dp)) {
                OutlinedTextField(
                    value = itemKey,
                    onValueChange = { item.setKey(it) },
                    label = { Text(keyLabel) },
                    modifier = Modifier.fillMaxWidth()
                )
                // Without isUseType no type field is shown, so the value type is never edited
                // here.
                if (isUseType) {
                    OutlinedTextField(
                        value = itemType,
                        onValueChange = { item.setValueType(it) },
                        label = { Text(stringResource(R.string.value_type)) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                OutlinedTextField(
                    value = itemValue,
                    onValueChange = { item.setValue(it) },
                    label = { Text(valueLabel) },
                    modifier = Modifier.fillMaxWidth(),
                    trailingIcon = {
                        Row {
                            // The clear button appears only while the value has text, and clearing
                            // sets an empty TextFieldValue.
                            if (itemValue.text.isNotEmpty()) {
                                IconButton(onClick = { item.setValue(TextFieldValue("")) }) {
                                    Icon(Icons.Default.Clear, null)
                                }
                            }
                            // The variable button is shown only when the variable text defined at
                            // least one name.
                            if (getVariables(this@RuleActionShareConfigActivity).isNotEmpty()) {
                                IconButton(onClick = { menuExpanded = true }) {
                                    Icon(Icons.Default.DataObject, null)
                                    // The menu is declared inside the button so it opens anchored
                                    // to it; choosing an entry or dismissing closes it.
                                    DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                                        // Each choice replaces the selected range, or inserts at
                                        // the cursor when the selection is collapsed, and puts the
                                        // cursor at the end of the whole text. For example, "abc"
                                        // with the cursor at 2 and name "$x" gives "ab$xc" with
                                        // the cursor at 5. The key comes from the same map, so the
                                        // lookup finds it.
                                        getVariables(this@RuleActionShareConfigActivity).keys.forEach { key ->
                                            DropdownMenuItem(text = { Text(key) }, onClick = {
                                                menuExpanded = false
                                                val replaced = itemValue.text.replaceRange(itemValue.selection.min, itemValue.selection.max, variables[key]!!)
                                                item.setValue(itemValue.copy(text = replaced, selection = TextRange(replaced.length)))
                                            })
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
                Row {
                    // Inserts directly below this row. The default key counts rows, not positions,
                    // so with three rows and label "Key" the new row is "Key4" wherever it lands.
                    IconButton(onClick = { items.add(index + 1, RuleActionShareConfigViewModel(keyLabel + (items.size + 1))) }) {
                        Icon(Icons.Default.Add, stringResource(R.string.add_item))
                    }
                    // Moving up removes the row and reinserts it one slot earlier; at index 2 of
                    // [a, b, c] this gives [a, c, b].
                    if (index > 0) {
                        IconButton(onClick = { items.add(index - 1, items.removeAt(index)) }) {
                            Icon(Icons.Default.ArrowUpward, null)
                        }
                    }
                    // Moving down is guarded so index + 1 is still a valid insert position after
                    // the removal; at index 0 of [a, b, c] this gives [b, a, c].
                    if (index < items.size - 1) {
                        IconButton(onClick = { items.add(index + 1, items.removeAt(index)) }) {
                            Icon(Icons.Default.ArrowDownward, null)
                        }
                    }
                    // Deleting shifts every later row up one index, and the LazyColumn redraws
                    // them by their new positions.
                    IconButton(onClick = { items.removeAt(index) }) {
                        Icon(Icons.Default.Delete, null)
                    }
                }
            }
        }
    }

    /**
     * These accessors let the composable lambdas reach the private dispatcher and variable map
     * through the activity instance.
     */
    companion object {
        fun getOnBackDispatcher(activity: RuleActionShareConfigActivity) = activity.onBackDispatcher

        fun getVariables(activity: RuleActionShareConfigActivity) = activity.variables

        /** The variables that the rule's variable texts define: each "$name = ..." line. */
        fun parseVariables(text: String): Map<String, String> =
            text.lines().mapNotNull { line ->
                val name = line.substringBefore("=", "").trim()
                // Only the trimmed text before the first "=" counts, and a line is kept only when
                // that text starts with "$". Each name maps to itself, so "$city = Paris" yields
                // "$city" to "$city", and choosing it inserts the name, not "Paris". A line with
                // no "=" is dropped, and a repeated name keeps one entry.
                if (name.startsWith("$")) name to name else null
            }.toMap()
    }
}
