/*
 * Keeps one shared autofill callback that can be registered with, and removed from, the manager an
 * AutofillSupport returns. Its event handler only passes each event on to the base callback.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * 简化自动填充框架事件回调的助手程序
 */
public final class AutofillCallbackHelper extends AutofillManager.AutofillCallback {
    public static final AutofillCallbackHelper INSTANCE = new AutofillCallbackHelper();

    public final void registerWith(AutofillSupport autofillSupport) {
        autofillSupport.getAutofillManager().registerCallback(this);
    }

    public final void unregisterFrom(AutofillSupport autofillSupport) {
        autofillSupport.getAutofillManager().unregisterCallback(this);
    }

    @Override
    public void onAutofillEvent(View view, int event, int childId) {
        super.onAutofillEvent(view, event, childId);
    }
}
