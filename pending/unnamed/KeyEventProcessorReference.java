/*
 * Adapts KeyEventProcessor.process to a one-argument function. invoke unwraps the incoming
 * KeyEventWrapper to its native KeyEvent, passes it to process on the receiver field cast to
 * KeyEventProcessor, and returns the result as a Boolean.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventProcessorReference extends FunctionReferenceBase implements Function1 {
    public KeyEventProcessorReference(Object obj) {
        super(1, obj, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invokeWithKeyEvent(((KeyEventWrapper) obj).getNativeKeyEvent());
    }

    public final Boolean invokeWithKeyEvent(KeyEvent keyEvent) {
        return ((KeyEventProcessor) this.receiver).process(keyEvent);
    }
}
