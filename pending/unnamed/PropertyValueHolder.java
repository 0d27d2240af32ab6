/*
 * Stores a single value tied to one ole key instance and keeps it in an rpe created at
 * construction. Reads and writes both check that the caller passes that same key.
 */
package unnamed;

public final class PropertyValueHolder extends sle {
    public final ole key;
    public final rpe stateValue;

    public PropertyValueHolder(ole key) {
        super(null);
        this.key = key;
        this.stateValue = n9h.j(null, null, 2, null);
    }

    @Override
    public boolean a(ole key) {
        return key == this.key;
    }

    @Override
    public Object b(ole key) {
        // Keys are compared by reference, so an equal but distinct ole object fails here with
        // IllegalStateException, just as it does in storeValue.
        if (key != this.key) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Object storedValue = getStoredValue();
        return storedValue == null ? null : storedValue;
    }

    public final Object getStoredValue() {
        return stateValue.getValue();
    }

    public void storeValue(ole key, Object value) {
        if (key != this.key) {
            throw new IllegalStateException("Check failed.".toString());
        }
        setStoredValue(value);
    }

    public final void setStoredValue(Object value) {
        stateValue.setValue(value);
    }
}
