/*
 * Shows the string resource whose id it was given. The @StringRes annotation lets lint flag ids
 * that are not string resources.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

class RuleMatchCustomTypeContent(@StringRes private var id: Int) {
    @Composable
    public fun showRuleMatchType() {
        Text(stringResource(id))
    }
}
