/*
 * Single-method contract for anything that can be cancelled.
 */
package unnamed;

public interface Cancellable {

    void cancel();
}
