package unnamed;

import android.content.Context;

/**
 * Click handler that opens the rule action settings tutorial through UrlUtils with the captured
 * context.
 */
public final class OpenDocsAction extends jxd implements buc {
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
    public Object o() {
        Invoke();
        return g7i.a;
    }
}
