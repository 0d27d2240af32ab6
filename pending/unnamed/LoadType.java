/*
 * Kinds of load; allTypes builds a fresh array on each call, in declaration order.
 */
package unnamed;

public enum LoadType {
   REFRESH,
   PREPEND,
   APPEND;

   public static final LoadType[] allTypes() {
      return new LoadType[]{REFRESH, PREPEND, APPEND};
   }
}
