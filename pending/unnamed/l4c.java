/*
 * y1 unparks the thread from w1 unless the caller is that thread; x1 hands scheduling to bcb.i.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class l4c extends j4c {
   public void x1(long timeMillis, k4c.b continuation) {
      bcb.i.H1(timeMillis, continuation);
   }

   public abstract Thread w1();

   public final void y1() {
      Thread thread = this.w1();
      if (Thread.currentThread() != thread) {
         a2.a();
         LockSupport.unpark(thread);
      }

   }
}
