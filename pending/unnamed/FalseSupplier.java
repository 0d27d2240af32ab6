/*
 * Shared no-argument function that always yields Boolean.FALSE; NotificationGroupUtils passes it
 * as the fallback when a Selected value is absent.
 */
package unnamed;

public final class FalseSupplier extends LambdaBase implements ThunkFunction {
    public static final FalseSupplier instance = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
