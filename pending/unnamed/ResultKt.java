/*
 * Stores a failure as a Result.Failure object, whose exception throwOnFailure rethrows later; any
 * other value passes through throwOnFailure with no effect.
 */
package unnamed;

public abstract class ResultKt {
    public static final Object createFailure(Throwable exception) {
        Intrinsics.g(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object value) {
        if (value instanceof Result.Failure) {
            throw rethrow(((Result.Failure) value).exception);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
