/*
 * Click handler for the help button that opens a fixed documentation page with a generic VIEW
 * intent; invoke calls openDocs and returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.content.Intent;
import android.net.Uri;

import unnamed.LambdaBase;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class OpenDocsAction extends LambdaBase implements ThunkFunction {
    public final RuleBarrageActivity activity;

    public OpenDocsAction(RuleBarrageActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void openDocs() {
        // A VIEW intent carrying a web URI is resolved by the system to an app that can show the
        // page.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://docs.example/docs/tutorial-extras/rule-action/barrage-notification/"));
        activity.startActivity(intent);
    }

    @Override
    public Object invoke() {
        openDocs();
        return Unit.INSTANCE;
    }

}
