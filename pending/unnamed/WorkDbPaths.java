/*
 * Holds three file suffixes and a tag built by z7e.i from a fixed string, both exposed through
 * static getters.
 */
package unnamed;

public abstract class WorkDbPaths {
   public static final String tag;
   public static final String[] suffixes = new String[]{"-journal", "-shm", "-wal"};

   public static final String[] getSuffixes() {
      return suffixes;
   }

   public static final String getTag() {
      return tag;
   }

   static {
      tag = z7e.i("WrkDbPathHelper");
   }
}
