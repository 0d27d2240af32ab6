/*
 * Opens the rule action settings documentation page by passing the context and a fixed address to
 * openUrl.
 */
package unnamed

import android.content.Context

class OpenActionSettingsDocsAction(private var context: Context): () -> Unit {
    override fun invoke() {
        openActionSettingsDocs()
    }

    fun openActionSettingsDocs(){
        openUrl(context, "http://docs.rulesapp.example/docs/tutorial-basics/rule/information/rule_action_settings")
    }
}
