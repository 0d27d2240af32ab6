/*
 * Puts a rule's copy text on the clipboard and, when the copy settings ask for it, confirms with a
 * short toast. copyNotificationText fills the text template from the notification through
 * RuleValueResolver before copying, while copyText copies the stored text unchanged. Both go
 * through the app's clipboard helper with the same label.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.export_and_import.RuleCopyData;
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData;

public final class RuleCopyActionHandler {

    /**
     * Supplies the copy_success string and shows the toast, so it must be a context that can show
     * toasts while the handler is in use.
     */
    public final Context context;
    public final SharedPreferences preferences;

    public RuleCopyActionHandler(Context context) {
        this.context = context;
        preferences = MyApplication.Companion.getSettings().getPreferences();
    }


    /**
     * The notification, the rule output and packageName all go to RuleValueResolver, which turns
     * the copy template into the copied text.
     */
    public final void copyNotificationText(RuleCopyData copyData, RuleOutputData output, NotificationInfo notificationInfo, String packageName) {
        String content;
        // A missing copy setting falls back to a default RuleCopyData, so formatting and the tip
        // check still run.
        if (copyData == null) {
            copyData = new RuleCopyData();
        }
        // The copied text is built from the notification and the template, not from the raw
        // template.
        content = RuleValueResolver.INSTANCE.resolve(notificationInfo, output, copyData.getText(), packageName);
        // The second argument is the clipboard label, shared with copyText.
        MyApplication.Companion.getClipboard().copy(content, "text");
        if (copyData.getTip()) {
            Toast.makeText(context, context.getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Copies the stored text as it is, without formatting; copy must not be null.
     */
    public final void copyText(RuleCopyData copy) {
        MyApplication.Companion.getClipboard().copy(copy.getText(), "text");
        if (copy.getTip()) {
            Toast.makeText(context,context.getString(R.string.copy_success),Toast.LENGTH_SHORT).show();
        }

    }
}
