/*
 * Read-only view of a load's count, start, end, offset and completion flag.
 */
package unnamed;

public abstract interface LoadState {
   public abstract int getCount();

   public abstract int getEnd();

   public abstract int getStart();

   public abstract int getOffset();

   public abstract boolean isComplete();
}
