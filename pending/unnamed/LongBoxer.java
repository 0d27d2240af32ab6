/*
 * Converts any Number argument to a boxed Long through longValue, and serves as the restore
 * function of the selectable-id Saver built in BasicTextUtils.createSelectionState.
 */
package unnamed;

public final class LongBoxer extends LambdaBase implements Function1 {
    public static final LongBoxer INSTANCE;

    static {
        INSTANCE = new LongBoxer();
    }

    public LongBoxer() {
        super(1);
    }

    public final Long box(long value) {
        return value;
    }

    @Override
    public Object invoke(Object value) {
        return this.box(((Number)value).longValue());
    }
}
