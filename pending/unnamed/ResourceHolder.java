/*
 * Hands out Handle objects, each of which is given back by calling release.
 */
package unnamed;

public interface ResourceHolder {

    interface Handle {
        void release();
    }

    Handle acquireHandle();
}
