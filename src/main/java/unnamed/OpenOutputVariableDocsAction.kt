/*
 * Opens the output variable documentation page by passing the context and a fixed address to
 * openUrl.
 */
package unnamed

import android.content.Context

class OpenOutputVariableDocsAction(private var context: Context): () -> Unit {
    override fun invoke() {
        openOutputVariableDocs()
    }

    fun openOutputVariableDocs(){
        openUrl(context, "http://docs.rulesapp.example/docs/tutorial-basics/rule/information/rule_output_variable")
    }
}
