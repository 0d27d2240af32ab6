/*
 * Lays out the rule editing form as one vertically scrolling column of eight sections, each
 * followed by a 16 dp spacer. Each section takes its part of the shared view model. Basic info
 * feeds the first two sections and channel info the next two. Action settings goes to both the
 * event section and its own section, and both of those also get the same action handler.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class RuleEditBodyContent(
    private val scrollState: ScrollState,
    private val viewModel: RuleEditViewModel,
    private val scope: CoroutineScope,
    private val map: Map<*, *>,
    private val actionHandler: RuleActionHandler,
) {
    @Composable
    fun renderBody(it: PaddingValues) {
        // Both paddings sit outside the scroll modifier, so the side margins and scaffold insets
        // stay fixed while only the content inside them scrolls.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(it)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BasicInfoPage(viewModel.basicInfo, scope)
            Spacer(modifier = Modifier.height(16.dp))

            PackagePage(viewModel.basicInfo)
            Spacer(modifier = Modifier.height(16.dp))

            ChannelInfoPage(viewModel.channelInfo, map)
            Spacer(modifier = Modifier.height(16.dp))

            MatchRangePage(viewModel.channelInfo, map)
            Spacer(modifier = Modifier.height(16.dp))

            EventPage(viewModel.events, viewModel.actionSettings, actionHandler)
            Spacer(modifier = Modifier.height(16.dp))

            OutputInfoPage(viewModel.outputInfo, map)
            Spacer(modifier = Modifier.height(16.dp))

            ActionSettingsPage(viewModel.actionSettings, actionHandler)
            Spacer(modifier = Modifier.height(16.dp))

            RunSettingsPage(viewModel.runSettings)
            // This last spacer leaves 16 dp of space below the final section.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
