/*
 * Takes over a touch gesture on a source view and redirects it to a popup that subclasses supply
 * through getPopup, gated by canForward. In the inactive state, handleTouchWhenInactive posts two
 * delayed runnables on a down event: one stops the parent from intercepting after tapTimeout, the
 * other runs onLongPress after longPressTimeout. Up or cancel removes both, and a move outside the
 * slop-expanded bounds starts forwarding at once. When forwarding starts, the source view receives
 * a synthetic cancel and longPressActive turns true. Later events go to onPopupTouch, which shifts
 * them from source coordinates to screen coordinates to popup coordinates.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
   public final View view;
   public final float touchSlop;
   public final int tapTimeout;
   public final int longPressTimeout;
   /**
    * Scratch buffer shared by offsetToScreen and offsetFromScreen. Each call overwrites it with a
    * view's screen origin.
    */
   public final int[] screenLocation = new int[2];
   public Runnable disallowInterceptRunnable;
   public Runnable longPressRunnable;
   /**
    * Taken from the first pointer on a down event and reset to -1 on detach. It is used to find
    * the pointer on a move and is handed to the popup with each forwarded event.
    */
   public int activePointerId;
   /**
    * True while events go to the popup. onTouch rewrites it after every event.
    */
   public boolean longPressActive;

   public ForwardingTouchListener(View view) {
      this.view = view;
      view.setLongClickable(true);
      // Registered so that detaching from the window can reset the forwarding state and the
      // pending intercept callback.
      view.addOnAttachStateChangeListener(this);
      ViewConfiguration config = ViewConfiguration.get(view.getContext());
      this.touchSlop = (float)config.getScaledTouchSlop();
      // tapTimeout delays the intercept request and feeds the long-press midpoint. For example,
      // 100 ms and 500 ms give (500 + 100) / 2 = 300 ms.
      this.tapTimeout = ViewConfiguration.getTapTimeout();
      // halfway between the tap timeout and the system long-press timeout
      this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
   }

   public abstract t2h getPopup();

   public abstract boolean canForward();

   /**
    * Dismisses the popup only if it exists and popup.b() is true, but returns true in every case.
    */
   public boolean dismissPopup() {
      t2h popup = this.getPopup();
      if (popup != null) {
         if (popup.b()) {
            popup.dismiss();
         }
      }

      return true;
   }

   /**
    * Coordinates are relative to the view's own left and top, and slop widens the box on every
    * side. With a width of 100 and slop 8, x is inside from -8 up to but not including 108.
    */
   public static boolean isPointInView(View view, float localX, float localY, float slop) {
      return localX >= -slop && localY >= -slop && localX < view.getRight() - view.getLeft() + slop && localY < view.getBottom() - view.getTop() + slop;
   }

   /**
    * Runs from LongPressRunnable. Forwarding begins only if the view is enabled, is not
    * long-clickable, and canForward returns true.
    */
   public void onLongPress() {
      this.cancelPendingCallbacks();
      View src = this.view;
      if (src.isEnabled() && !src.isLongClickable()) {
         if (!this.canForward()) {
            return;
         }

         ViewParent parent = src.getParent();
         parent.requestDisallowInterceptTouchEvent(true);
         // send ACTION_CANCEL to the source view
         long now = SystemClock.uptimeMillis();
         MotionEvent e = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
         src.onTouchEvent(e);
         e.recycle();
         this.longPressActive = true;
      }
   }

   /**
    * Either runnable stays null until the first down event creates it, hence the checks.
    */
   public final void cancelPendingCallbacks() {
      if (this.longPressRunnable != null) {
         this.view.removeCallbacks(this.longPressRunnable);
      }

      if (this.disallowInterceptRunnable != null) {
         this.view.removeCallbacks(this.disallowInterceptRunnable);
      }
   }

   /**
    * Returns true only when the popup view is shown, its e method accepts the translated copy, and
    * the action is neither up (1) nor cancel (3). So the last event of a gesture always ends
    * forwarding.
    */
   public final boolean onPopupTouch(MotionEvent event) {
      View src = this.view;
      boolean forwarding = false;
      t2h popup = this.getPopup();
      if (popup != null && popup.b()) {
         fsb popupView = (fsb)popup.g();
         if (popupView != null && popupView.isShown()) {
            // A history-free copy is moved through screen space, so the caller's event keeps its
            // source coordinates.
            MotionEvent popupEvent = MotionEvent.obtainNoHistory(event);
            this.offsetToScreen(src, popupEvent);
            this.offsetFromScreen(popupView, popupEvent);
            boolean forwarded = popupView.e(popupEvent, this.activePointerId);
            popupEvent.recycle();
            int action = event.getActionMasked();
            forwarding = forwarded && action != 1 && action != 3;
         }
      }

      return forwarding;
   }

   /**
    * Returns true only for a move whose active pointer has left the view's bounds widened by
    * touchSlop. Down, up and cancel only schedule or clear the callbacks.
    */
   public final boolean handleTouchWhenInactive(MotionEvent event) {
      View src = this.view;
      if (!src.isEnabled()) {
         return false;
      } else {
         int activeIndex;
         switch(event.getActionMasked()) {
         case 0:
            this.activePointerId = event.getPointerId(0);
            // Both runnables are created lazily once and reused for every later gesture.
            if (this.disallowInterceptRunnable == null) {
               this.disallowInterceptRunnable = new DisallowInterceptRunnable();
            }

            src.postDelayed(this.disallowInterceptRunnable, (long)this.tapTimeout);
            if (this.longPressRunnable == null) {
               this.longPressRunnable = new LongPressRunnable();
            }

            src.postDelayed(this.longPressRunnable, (long)this.longPressTimeout);
            return false;
         case 1:
         case 3:
            this.cancelPendingCallbacks();
            return false;
         case 2:
            activeIndex = event.findPointerIndex(this.activePointerId);
            // A negative index means the tracked pointer is no longer in the event, so the move is
            // ignored.
            if (activeIndex >= 0 && !isPointInView(src, event.getX(activeIndex), event.getY(activeIndex), this.touchSlop)) {
               this.cancelPendingCallbacks();
               src.getParent().requestDisallowInterceptTouchEvent(true);
               return true;
            }

            return false;
         default:
            return false;
         }
      }
   }

   /**
    * Adds the view's screen origin to the event, so local coordinates become screen coordinates.
    * Returns true unconditionally.
    */
   public final boolean offsetToScreen(View view, MotionEvent event) {
      int[] loc = this.screenLocation;
      view.getLocationOnScreen(loc);
      event.offsetLocation((float)loc[0], (float)loc[1]);
      return true;
   }

   /**
    * Subtracts the target view's screen origin, so screen coordinates become that view's local
    * coordinates.
    */
   public final boolean offsetFromScreen(View view, MotionEvent event) {
      int[] loc = this.screenLocation;
      view.getLocationOnScreen(loc);
      event.offsetLocation((float)(-loc[0]), (float)(-loc[1]));
      return true;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // Read before longPressActive is rewritten, so the event that ends forwarding is still
      // reported as consumed.
      boolean wasLongPressActive = this.longPressActive;
      boolean provide;
      if (wasLongPressActive) {
         // keep forwarding while the popup consumes the event, otherwise stop unless dismissing fails
         provide = this.onPopupTouch(event);
         if (!provide) {
            // dismissPopup always returns true, so this branch dismisses the popup and leaves
            // provide false, which ends forwarding.
            provide = !this.dismissPopup();
         }
      } else {
         // A drag out of bounds starts forwarding straight away. The cancel sent next makes the
         // source view drop its own handling of the gesture.
         provide = this.handleTouchWhenInactive(event) && this.canForward();
         if (provide) {
            long now = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
            this.view.onTouchEvent(e);
            e.recycle();
         }
      }

      this.longPressActive = provide;
      return provide || wasLongPressActive;
   }

   @Override
   public void onViewAttachedToWindow(View v) {
   }

   @Override
   public void onViewDetachedFromWindow(View v) {
      // Resets the gesture state so the next attach starts inactive, with no tracked pointer.
      this.longPressActive = false;
      this.activePointerId = -1;
      if (this.disallowInterceptRunnable != null) {
         this.view.removeCallbacks(this.disallowInterceptRunnable);
      }
   }

   /**
    * Posted on a down event after tapTimeout. It skips the request when the view has no parent.
    */
   public class DisallowInterceptRunnable implements Runnable {
      @Override
      public void run() {
         ViewParent parent = ForwardingTouchListener.this.view.getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
         }
      }
   }

   /**
    * Posted on a down event after longPressTimeout, and removed by cancelPendingCallbacks before
    * it fires on up, cancel or drag-out.
    */
   public class LongPressRunnable implements Runnable {
      @Override
      public void run() {
         ForwardingTouchListener.this.onLongPress();
      }
   }
}
