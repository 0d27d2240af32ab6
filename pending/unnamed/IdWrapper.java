/*
 * Immutable holder for one WorkItemId, read back through getId.
 */
package unnamed;

public final class IdWrapper {
    public final WorkItemId id;

    public final WorkItemId getId() {
        return this.id;
    }

    public IdWrapper(WorkItemId id) {
        this.id = id;
    }
}
