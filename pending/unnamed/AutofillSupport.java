/*
 * Wraps a View for autofill by holding the view, a callback and the system AutofillManager, which
 * are fetched once in the constructor. Construction fails fast when the manager cannot be found,
 * so every instance holds a non-null manager.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillSupport implements AutofillHost {
    public final View view;
    public final AutofillCallback callback;
    public final AutofillManager autofillManager;

    public AutofillSupport(View view, AutofillCallback callback) {
        this.view = view;
        this.callback = callback;
        // Looked up through the view's own Context, so the view must already be attached to a
        // Context that can supply system services.
        AutofillManager autofillManagerSystemService = view.getContext().getSystemService(AutofillManager.class);
        if (autofillManagerSystemService == null) {
            throw new IllegalStateException("Autofill service could not be located.".toString());
        }
        this.autofillManager = autofillManagerSystemService;
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, which marks the view as relevant to the
        // autofill framework.
        view.setImportantForAutofill(1);
    }

    public final AutofillManager getAutofillManager() {
        return this.autofillManager;
    }

    public final AutofillCallback getCallback() {
        return this.callback;
    }

    public final View getView() {
        return this.view;
    }
}
