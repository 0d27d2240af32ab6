package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Reads and writes the history's search query (the text and selection of the search field). */
internal object QueryStateHelper {
    /**
     * The whole TextFieldValue is stored so the cursor and selection survive. Rebuilding it from
     * the string alone would reset the cursor on every edit.
     */
    fun readQuery(queryState: MutableState<TextFieldValue>): TextFieldValue = queryState.value

    fun writeQuery(queryState: MutableState<TextFieldValue>, query: TextFieldValue) {
        queryState.value = query
    }
}

/** The search field's change handler: the typed query is stored for the next load. */
internal class SheetQueryUpdater(private val queryState: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(query: TextFieldValue) = QueryStateHelper.writeQuery(queryState, query)
}
