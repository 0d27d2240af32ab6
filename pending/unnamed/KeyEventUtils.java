/*
 * Key-event helpers for D-pad input. onDpadKeyEvent attaches a handler to a modifier through
 * androidx.compose.ui.input.key.a.b. The handler turns key codes 19 to 22 into focusManager.e
 * calls, each with a different androidx.compose.ui.focus.c.b value, and turns 23 into a call of
 * a() on whatever clickTarget.f() returns. Key codes are compared by hasKeyCode, to which
 * isKeyCode delegates.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

public abstract class KeyEventUtils {
   public static final boolean isKeyCode(KeyEvent event, int keyCode) {
      return hasKeyCode(event, keyCode);
   }

   public static final boolean hasKeyCode(KeyEvent event, int keyCode) {
      return ewd.b(rvd.a(event)) == keyCode;
   }

   public static final mle onDpadKeyEvent(mle modifier, final ash clickTarget, final tlc focusManager) {
      // One-argument handler: p unwraps the nvd value with f() and returns the Boolean from
      // invoke. That result stays false for events with no device, from virtual devices or other
      // sources, events failing the qvd.e test, and codes outside 19 to 23.
      final class DpadKeyHandler extends jxd implements duc {
         public DpadKeyHandler() {
            super(1);
         }

         public final Boolean invoke(KeyEvent event) {
            InputDevice device = event.getDevice();
            boolean handled = false;
            // 513 is the D-pad input source; virtual devices are ignored
            if (device != null && device.supportsSource(513) && !device.isVirtual()
                  && qvd.e(rvd.b(event), qvd.a.a())) {
               // Key codes 19-22 are the D-pad directions, 23 is the D-pad center
               if (KeyEventUtils.isKeyCode(event, 19)) {
                  handled = focusManager.e(androidx.compose.ui.focus.c.b.h());
               } else if (KeyEventUtils.isKeyCode(event, 20)) {
                  handled = focusManager.e(androidx.compose.ui.focus.c.b.a());
               } else if (KeyEventUtils.isKeyCode(event, 21)) {
                  handled = focusManager.e(androidx.compose.ui.focus.c.b.d());
               } else if (KeyEventUtils.isKeyCode(event, 22)) {
                  handled = focusManager.e(androidx.compose.ui.focus.c.b.g());
               } else if (KeyEventUtils.isKeyCode(event, 23)) {
                  // The center key reports the event as handled even when clickTarget.f() returns
                  // null, so the event is consumed with no action taken.
                  dah target = clickTarget.f();
                  if (target != null) {
                     target.a();
                  }

                  handled = true;
               }
            }

            return handled;
         }

         @Override
         public Object p(Object keyEvent) {
            return this.invoke(((nvd)keyEvent).f());
         }
      }
      return androidx.compose.ui.input.key.a.b(modifier, new DpadKeyHandler());
   }
}
