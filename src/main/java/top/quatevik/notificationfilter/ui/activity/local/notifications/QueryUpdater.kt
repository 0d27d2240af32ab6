/*
 * Replaces only the text of a TextFieldValue state through copy, so a cursor at 2 in "ab" stays at
 * 2 in "abc".
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class QueryUpdater(
    private val queryState: MutableState<TextFieldValue>,
) : (String) -> Unit {
    override fun invoke(query: String) {
        QueryStateHelper.writeQuery(queryState, QueryStateHelper.readQuery(queryState).copy(text = query))
    }
}
