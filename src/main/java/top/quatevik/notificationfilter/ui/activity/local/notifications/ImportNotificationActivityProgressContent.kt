/*
 * Shows import progress as a caption above a linear bar, laid out from the top and centered
 * horizontally. The caption fills the exec_progress string with the done and total counts. The bar
 * reads the separate fraction state, so caption and bar agree only when the caller updates all
 * three states together.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R

class ImportNotificationActivityProgressContent(
    private val activity: ImportNotificationActivity,
    private val progressDone: MutableState<Int>,
    private val progressTotal: MutableState<Int>,
    private val fractionState: State<Float>,
) {

    @Composable
    fun renderProgress() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = activity.getString(
                    R.string.exec_progress,
                    ImportContent.progressDone(progressDone),
                    ImportContent.progressTotal(progressTotal),
                ),
            )
            // Material3's indicator expects a fraction from 0 to 1; for example, 3 done of 12
            // gives 0.25. mergeDescendants makes accessibility treat the bar as a single node.
            LinearProgressIndicator(
                progress = ImportContent.progressFraction(fractionState),
                modifier = Modifier
                    .semantics(mergeDescendants = true) {}
                    .padding(top = 10.dp),
            )
        }
    }
}
