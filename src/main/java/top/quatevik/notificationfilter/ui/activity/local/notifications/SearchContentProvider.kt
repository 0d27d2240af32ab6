/*
 * Builds the initial search-field state from the activity intent's "searchContent" extra.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class SearchContentProvider(
    private val activity: NotificationActivity
) : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> {
        val searchContent = activity.intent.getStringExtra("searchContent")
        // A missing extra gives an empty field; the cursor starts at position 0, so prefilled text
        // opens with the caret before its first character.
        val query = TextFieldValue(searchContent.orEmpty(), TextRange(0, 0))

        return mutableStateOf(query)
    }
}
