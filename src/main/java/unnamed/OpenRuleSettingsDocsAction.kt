/*
 * Opens the rule settings documentation page by passing the context and a fixed address to
 * openUrl.
 */
package unnamed

import android.content.Context

class OpenRuleSettingsDocsAction(private var context: Context): () -> Unit {
    override fun invoke() {
        openRuleSettingsDocs()
    }

    fun openRuleSettingsDocs(){
        openUrl(context, "http://docs.rulesapp.example/docs/tutorial-basics/rule/information/rule_settings")
    }
}
