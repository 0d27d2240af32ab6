/*
 * Callback taking a view and an input event and returning a boolean. Each event kind is an empty
 * abstract subclass of InputEvent, with no fields or methods of its own.
 */
package unnamed;

import android.view.View;

public interface ViewEventListener {
    boolean onEvent(View view, InputEvent event);

    abstract class DragEvent extends InputEvent {
    }

    abstract class FlingEvent extends InputEvent {
    }

    abstract class HoldEvent extends InputEvent {
    }

    abstract class PinchEvent extends InputEvent {
    }

    abstract class ScrollEvent extends InputEvent {
    }

    abstract class SwipeEvent extends InputEvent {
    }

    abstract class TapEvent extends InputEvent {
    }

    abstract class InputEvent {
    }
}
