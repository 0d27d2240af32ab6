/*
 * Single-method contract: implementers answer a back press with a boolean.
 */
package unnamed;

public interface Interceptable {
    boolean onBackPressed();
}
