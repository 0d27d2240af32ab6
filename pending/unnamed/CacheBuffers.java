/*
 * Groups three BoundedStore instances, each built with 256, and a 32-entry Slot array whose
 * entries start null.
 */
package unnamed;

public class CacheBuffers {

    public Store primaryCache = new BoundedStore(256);

    public Store secondaryCache = new BoundedStore(256);

    public Store tertiaryCache = new BoundedStore(256);

    public Slot[] slots = new Slot[32];
}
