/*
 * Base for dispatchers that run on the main thread, adding a lookup of a readable name and a
 * parallelism limit that returns the dispatcher itself.
 */
package unnamed;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {
    public abstract MainCoroutineDispatcher getImmediate();

    /**
     * Returns a fixed name only when this instance is the main dispatcher or that dispatcher's
     * immediate variant, and null for any other dispatcher.
     */
    public final String describeMain() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainCoroutineDispatcher immediate = null;
        try {
            // A main dispatcher that does not support an immediate variant throws here; that case
            // is treated as having none, so the method falls through to null.
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException unused) {
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // The value is only validated; no limit is applied, and callers get this same dispatcher
        // back.
        ParallelismChecks.checkParallelism(parallelism);
        return this;
    }
}
