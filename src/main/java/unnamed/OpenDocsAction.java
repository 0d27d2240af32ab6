/*
 * On invoke, opens a fixed URL string through UrlUtils.openUrl using the Context taken in
 * RuleActionSettingsPage. TopBarContent builds a new instance for its button each time it
 * composes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class OpenDocsAction extends Lambda implements Function0 {
    public final Context $context;

    public OpenDocsAction(Context context) {
        super(0);
        this.$context = context;
    }

    public final void Invoke() {
        String link = "http://docs.appguide.example/docs/tutorial-basics/rule/information/rule_action_settings";
        UrlUtils.openUrl(this.$context, link);
    }

    @Override
    public Object invoke() {
        Invoke();
        return Unit.INSTANCE;
    }
}
