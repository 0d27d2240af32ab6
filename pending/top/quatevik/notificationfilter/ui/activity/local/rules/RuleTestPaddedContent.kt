/*
 * Builds the rule-test editing screen from state that the caller owns and passes in, so every
 * field, dropdown, chip list and slider here reads from and writes back to those holders rather
 * than keeping its own state. A width check picks the layout: above 230.dp it shows a scrollable
 * form, otherwise only a centered icon. The form is, in order, a card of rule fields, a tag
 * dropdown, three cleared-on-demand text fields, a pause-test dropdown, a pattern entry row
 * feeding the shared patterns list, the pattern chips, and two stepped sliders.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import java.io.File

import top.quatevik.notificationfilter.R

import unnamed.RuleTestSingletons

/**
 * Padded rule test content: on wide screens a scrollable `Column` with fields, dropdowns, tags and sliders,
 * otherwise a placeholder icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun paddedRuleTestContent(
    paddingValues: PaddingValues,
    expanded: MutableState<Boolean>,
    fieldValue: MutableState<TextFieldValue>,
    patternText: MutableState<TextFieldValue>,
    testInput: MutableState<TextFieldValue>,
    toggleFlag: MutableState<Boolean>,
    patterns: SnapshotStateList<String>,
    selected: MutableState<String>,
    fieldNames: State<List<String>>,
    dropdownExpanded: MutableState<Boolean>,
    ruleTypeList: State<List<String>>,
    expandedState: MutableState<Boolean>,
    channelList: State<List<String>>,
    tag: MutableState<String>,
    ruleTagsList: SnapshotStateList<String>,
    pauseTestState: MutableState<Boolean>,
    pauseTestList: SnapshotStateList<String>,
    pauseTestSelected: MutableState<String>,
    numberState: MutableState<TextFieldValue>,
    factor: MutableState<Float>,
    alternative: MutableState<Float>,
    iconState: MutableState<File?>,
    pickIconLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    imageState: MutableState<File?>,
    clearImageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    backgroundState: MutableState<File?>,
    clearBackgroundLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Use BoxWithConstraints to determine screen size and layout
    BoxWithConstraints {
        // 判断屏幕宽度是否大于 230.dp
        if (maxWidth > 230.dp) {
            // Main scrollable container
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // Inner column with padding
                Column(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                ) {
                    // Card displaying the rule fields
                    Card(shape = RoundedCornerShape(25.dp)) {
                        // RuleTestFieldsContent returns a value that is invoked with the Card's
                        // own scope as receiver. It gets the same fieldValue, patternText,
                        // testInput and patterns holders that the fields below edit, so edits in
                        // either place show in both.
                        RuleTestFieldsContent(
                            fieldValue, patternText, testInput, patterns, iconState, pickIconLauncher,
                            imageState, clearImageLauncher, backgroundState, clearBackgroundLauncher
                        )(this)
                    }

                    // Divider between card and inputs
                    Spacer(Modifier.height(16.dp))
                    // A 16.dp spacer on each side keeps the divider evenly separated from the card
                    // above and the dropdown below.
                    Divider()
                    Spacer(Modifier.height(16.dp))

                    // Opening and closing this menu only flips the shared expanded flag.
                    // RuleTagsContent gets the same flag, so it can close the menu itself.
                    ExposedDropdownMenuBox(
                        expanded = expanded.value,
                        onExpandedChange = { expanded.value = it }
                    ) {
                        // It is passed the outer Column's scope (this@Column) rather than the
                        // dropdown box scope. It also receives pauseTestList, which the pause-test
                        // dropdown below uses too.
                        RuleTagsContent(this@Column, tag, expanded, ruleTagsList, pauseTestState, pauseTestList)
                    }

                    // Each text field writes every keystroke straight into its MutableState. Its
                    // trailing clear button acts on that same holder, so clearing here also
                    // changes whatever RuleTestFieldsContent shows from it.
                    OutlinedTextField(
                        value = fieldValue.value,
                        onValueChange = { fieldValue.value = it },
                        label = RuleTestSingletons.INSTANCE.fieldValueLabel(),
                        trailingIcon = { ClearButtonContent(fieldValue)() }
                    )
                    // Edits the same patternText holder that the card above was given.
                    OutlinedTextField(
                        value = patternText.value,
                        onValueChange = { patternText.value = it },
                        label = RuleTestSingletons.INSTANCE.patternTextLabel(),
                        trailingIcon = { ClearButtonContent(patternText)() }
                    )
                    // Only this field of the three is stretched to the full column width. The
                    // other two keep their default width.
                    OutlinedTextField(
                        value = testInput.value,
                        onValueChange = { testInput.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = RuleTestSingletons.INSTANCE.testInputLabel(),
                        trailingIcon = { ClearButtonContent(testInput)() }
                    )

                    // This second dropdown uses toggleFlag, not expanded, so the tag menu and the
                    // pause-test menu open and close on their own.
                    ExposedDropdownMenuBox(
                        expanded = toggleFlag.value,
                        onExpandedChange = { toggleFlag.value = it }
                    ) {
                        // It receives the chosen value holder, the Column scope, the open flag and
                        // pauseTestList, in that order.
                        PauseTestContent(pauseTestSelected, this@Column, toggleFlag, pauseTestList)
                    }

                    // Input with add button
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) lets the field take whatever width is left after the 8.dp
                        // spacer and the button. singleLine keeps the row at one line high.
                        OutlinedTextField(
                            value = numberState.value,
                            onValueChange = {
                                // 更新 numberState 的值
                                numberState.value = it
                            },
                            modifier = Modifier.weight(1f),
                            label = RuleTestSingletons.INSTANCE.numberStateLabel(),
                            trailingIcon = { ClearButtonContent(numberState)() },
                            singleLine = true
                        )
                        Spacer(Modifier.width(8.dp))
                        // Each click hands the shared patterns list and numberState to addPattern.
                        // The chips below read the same list, so they show its current contents.
                        Button(
                            onClick = { addPattern(patterns, numberState) },
                            content = RuleTestSingletons.INSTANCE.addButtonContent()
                        )
                    }

                    // FlowRow wraps the chips onto new lines when they exceed the width, instead
                    // of scrolling sideways.
                    FlowRow {
                        PatternChips(patterns)
                    }

                    Spacer(Modifier.height(16.dp))

                    // steps = 8 adds eight stops between 1 and 10, giving ten evenly spaced
                    // positions 1, 2, ..., 10. So factor only ever holds whole-number floats such
                    // as 3.0f once the thumb snaps.
                    Column {
                        // The label comes from a string resource, unlike the text-field labels
                        // above, which come from RuleTestSingletons.
                        Text(stringResource(R.string.run_count_text))
                        // Slider to control factor value
                        Slider(
                            value = factor.value,
                            onValueChange = {
                                // 更新 factor 的值
                                factor.value = it
                            },
                            modifier = Modifier.semantics(properties = LocalizedDescriptionSemantics),
                            valueRange = 1.0f..10.0f,
                            steps = 8,
                            onValueChangeFinished = {}
                        )
                    }

                    // steps = 14 adds fourteen stops between 0 and 15, giving sixteen positions 0,
                    // 1, ..., 15, each 1.0f apart. onValueChangeFinished does nothing, so
                    // alternative is updated only through onValueChange.
                    Column {
                        Text(stringResource(R.string.delay_run_text))
                        // Slider to control alternative value
                        Slider(
                            value = alternative.value,
                            onValueChange = {
                                // 更新 alternative 的值
                                alternative.value = it
                            },
                            modifier = Modifier.semantics(properties = LocalizedDescriptionSemanticsSecond),
                            valueRange = 0.0f..15.0f,
                            steps = 14,
                            onValueChangeFinished = {}
                        )
                    }

                    // Bottom spacer
                    Spacer(Modifier.height(80.dp))
                }
            }
        } else {
            // Centered "View in AR" icon
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The width test is a strict greater-than, so a width of exactly 230.dp also lands
                // here. The icon has no content description, so screen readers skip it.
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_view_in_ar),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp)
                )
            }
        }
    }
}
