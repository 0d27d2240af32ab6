/*
 * Supplies a factory for mutex objects and two shared marker symbols.
 */
package unnamed;

public abstract class MutexKt {
   public static final LockSymbol NO_OWNER = new LockSymbol("NO_OWNER");
   public static final LockSymbol ALREADY_LOCKED_BY_OWNER = new LockSymbol("ALREADY_LOCKED_BY_OWNER");

   public static final Mutex Mutex(boolean locked) {
      return new MutexImpl(locked);
   }

   /**
    * Bit 1 of mask marks locked as omitted; in that case the mutex starts unlocked.
    */
   public static Mutex Mutex$default(boolean locked, int mask, Object marker) {
      if ((mask & 1) != 0) {
         locked = false;
      }

      return Mutex(locked);
   }

   public static final LockSymbol getNO_OWNER() {
      return NO_OWNER;
   }
}
