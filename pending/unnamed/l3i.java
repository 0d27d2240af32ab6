/*
 * Holds one shared instance; the class has no fields or behavior.
 */
package unnamed;

public final class l3i {
   public static final l3i INSTANCE = new l3i();
}
