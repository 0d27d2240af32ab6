/*
 * Inserts a reorder or in-order drawing barrier into a Canvas. From API 29 the call goes to
 * CanvasBarrierApi29. Below that, the two Canvas barrier methods are found by reflection on the
 * first call and cached in static fields that every caller shares. Later calls invoke the cached
 * methods. Any lookup failure leaves a field null, so that barrier is never drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasBarrierHelper {
   public static final CanvasBarrierHelper instance = new CanvasBarrierHelper();
   public static Method reorderBarrierMethod;
   public static Method inorderBarrierMethod;
   public static boolean reflectionInitialized;

   public final void insertBarrier(Canvas canvas, boolean isInorder) {
      if (Build.VERSION.SDK_INT >= 29) {
         CanvasBarrierApi29.INSTANCE.insertBarrier(canvas, isInorder);
      } else {
         if (!reflectionInitialized) {
            try {
               if (Build.VERSION.SDK_INT == 28) {
                  // look the methods up through a reflected Class.getDeclaredMethod
                  Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                  reorderBarrierMethod = (Method)getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                  inorderBarrierMethod = (Method)getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
               } else {
                  reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                  inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
               }

               if (reorderBarrierMethod != null) {
                  reorderBarrierMethod.setAccessible(true);
               }

               if (inorderBarrierMethod != null) {
                  inorderBarrierMethod.setAccessible(true);
               }
            } catch (IllegalAccessException e) {
               // barrier methods stay unavailable
            } catch (InvocationTargetException e) {
               // barrier methods stay unavailable
            } catch (NoSuchMethodException e) {
               // barrier methods stay unavailable
            }

            // Set even after a failed lookup, so a failed lookup is not retried and its field
            // stays null for every later call.
            reflectionInitialized = true;
         }

         try {
            // At most one cached method is invoked per call, selected by isInorder; exceptions
            // from invoke are caught below and the barrier is skipped.
            if (isInorder && reorderBarrierMethod != null) {
               Method method = reorderBarrierMethod;
               method.invoke(canvas);
            }

            if (!isInorder && inorderBarrierMethod != null) {
               Method method = inorderBarrierMethod;
               method.invoke(canvas);
            }
         } catch (IllegalAccessException e) {
            // the barrier is skipped
         } catch (InvocationTargetException e) {
            // the barrier is skipped
         }
      }
   }
}
