package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// A Future that can run listeners once it completes.
public interface ListenableFuture extends Future {
    // Runs the listener on the given executor when this future completes.
    void addListener(Runnable runnable, Executor executor);
}
