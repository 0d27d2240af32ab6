/*
 * Base for objects that report changes through one replaceable Function1 callback; subclasses
 * supply update.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ChangeNotifier {
    public Function1 callback;

    public ChangeNotifier(DefaultConstructorMarker marker) {
        this();
    }

    public ChangeNotifier() {
    }

    public abstract void update(UpdateScope scope);

    public Function1 getCallback() {
        return this.callback;
    }

    public void setCallback(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Hands this notifier to the current callback, or does nothing when none is set.
     */
    public final void notifyChanged() {
        Function1 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }
}
