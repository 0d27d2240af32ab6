/*
 * Queues values until the first flush, then passes each later one straight to callbackInvoker.
 * flush closes the buffer once and replays the queued values in offer order. offer either queues a
 * value or delivers it, depending on the closed flag, and may flush first when autoFlushCondition
 * returns true. The lock guards pending and the switch to closed, and callbacks run only after the
 * lock is released.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class PendingEventBuffer {
    public final UnaryFunction callbackInvoker;
    public final ThunkFunction autoFlushCondition;
    public final ReentrantLock lock;
    public final List<Object> pending;
    public boolean closed;

    public PendingEventBuffer(UnaryFunction callbackInvoker, ThunkFunction autoFlushCondition) {
        NullChecks.checkNotNullParameter(callbackInvoker, "callbackInvoker");
        this.callbackInvoker = callbackInvoker;
        this.autoFlushCondition = autoFlushCondition;
        this.lock = new ReentrantLock();
        this.pending = new ArrayList<Object>();
    }

    // Default-argument constructor: bit 2 of the mask means autoFlushCondition was omitted.
    public PendingEventBuffer(UnaryFunction function1, ThunkFunction thunkFunction, int n, ConstructorMarker defaultConstructorMarker) {
        this(function1, (n & 2) != 0 ? null : thunkFunction);
    }

    public final boolean flush() {
        Iterable iterable;
        if (this.closed) {
            return false;
        }
        Lock r = this.lock;
        r.lock();
        try {
            if (this.closed) {
                return false;
            }
            // Closing and copying happen under the same lock, so a concurrent offer either lands
            // in the copy or sees closed and delivers directly.
            this.closed = true;
            iterable = ListOps.toList(this.pending);
            this.pending.clear();
            UnitValue unit = UnitValue.INSTANCE;
        }
        finally {
            r.unlock();
        }
        if (iterable != null) {
            UnaryFunction function1 = this.callbackInvoker;
            // Callbacks run after unlocking; a callback that calls offer again finds closed set,
            // and its value is delivered at once instead of queued.
            for (Object e : iterable) {
                function1.invoke(e);
            }
        }
        // Only the call that switched closed to true returns true; any later call returns false
        // and delivers nothing.
        return true;
    }

    public final void offer(Object value) {
        boolean directFlush = true;
        if (this.autoFlushCondition != null) {
            Boolean bl = (Boolean)this.autoFlushCondition.invoke();
            // Example: if the condition returns true on the first offer, flush closes an empty
            // buffer, and this value and every later one go straight to callbackInvoker.
            if (bl ) {
                this.flush();
            }
        }
        if (this.closed) {
            this.callbackInvoker.invoke(value);
            return;
        }
        Lock r = this.lock;
        r.lock();
        try {
            if (this.closed) {
                UnitValue unit = UnitValue.INSTANCE;
            } else {
                this.pending.add(value);
                directFlush = false;
            }
        }
        finally {
            r.unlock();
        }
        if (directFlush) {
            this.callbackInvoker.invoke(value);
        }
    }

    public final void remove(Object value) {
        Lock r = this.lock;
        r.lock();
        try {
            // Once the buffer is closed, pending stays empty, so remove then has no effect.
            this.pending.remove(value);
        }
        finally {
            r.unlock();
        }
    }
}
