/*
 * Coalesces runs of list update callbacks into single ranged calls before forwarding them to the
 * wrapped callback. Only one event is held at a time: its type, position, count and, for changes,
 * payload. A new event either widens that range or first flushes it through dispatchLastEvent.
 * Moves are never batched. The held event reaches the wrapped callback only when an event arrives
 * that cannot merge or when dispatchLastEvent is called, so callers must call dispatchLastEvent
 * after their last update.
 */
package unnamed;

public class BatchingListUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback mWrapped;
    /**
     * 0 means nothing is pending; 1, 2 and 3 mark a pending insert, remove or change, as
     * dispatchLastEvent maps them.
     */
    public int mLastEventType = 0;
    public int mLastEventPosition = -1;
    public int mLastEventCount = -1;
    public Object mLastEventPayload = null;

    public BatchingListUpdateCallback(ListUpdateCallback listUpdateCallback) {
        this.mWrapped = listUpdateCallback;
    }

    @Override
    public void onInserted(int i, int i2) {
        if (this.mLastEventType == 1) {
            int i3 = this.mLastEventPosition;
            if (i >= i3) {
                int i4 = this.mLastEventCount;
                // Merges when the new insert starts inside the pending range or right at its end.
                // For example, a pending insert of 2 at 5 followed by an insert of 3 at 7 becomes
                // one insert of 5 at position 5.
                if (i <= i3 + i4) {
                    this.mLastEventCount = i4 + i2;
                    this.mLastEventPosition = Math.min(i, i3);
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.mLastEventPosition = i;
        this.mLastEventCount = i2;
        this.mLastEventType = 1;
    }

    @Override
    public void onRemoved(int i, int i2) {
        // Merges when the pending position lies within the newly removed span. For example, a
        // pending removal of 2 at 5 followed by a removal of 2 at 3 becomes a removal of 4 at 3.
        if (this.mLastEventType == 2 && this.mLastEventPosition >= i && this.mLastEventPosition <= i + i2) {
            this.mLastEventCount += i2;
            this.mLastEventPosition = i;
            return;
        }
        dispatchLastEvent();
        this.mLastEventPosition = i;
        this.mLastEventCount = i2;
        this.mLastEventType = 2;
    }

    @Override
    public void onMoved(int i, int i2) {
        dispatchLastEvent();
        this.mWrapped.onMoved(i, i2);
    }

    @Override
    public void onChanged(int i, int i2, Object obj) {
        int i3;
        if (this.mLastEventType == 3) {
            int i4 = this.mLastEventPosition;
            int i5 = this.mLastEventCount;
            // Overlapping or touching ranges merge only when the payload is the very same object.
            // For example, a change of 3 at 4 followed by a change of 4 at 6 gives position 4 and
            // count max(7, 10) - 4 = 6.
            if (i <= i4 + i5 && (i3 = i + i2) >= i4 && this.mLastEventPayload == obj) {
                this.mLastEventPosition = Math.min(i, i4);
                this.mLastEventCount = Math.max(i5 + i4, i3) - this.mLastEventPosition;
                return;
            }
        }
        dispatchLastEvent();
        this.mLastEventPosition = i;
        this.mLastEventCount = i2;
        this.mLastEventPayload = obj;
        this.mLastEventType = 3;
    }

    public void dispatchLastEvent() {
        int i = this.mLastEventType;
        if (i == 0) {
            return;
        }
        if (i == 1) {
            this.mWrapped.onInserted(this.mLastEventPosition, this.mLastEventCount);
        } else if (i == 2) {
            this.mWrapped.onRemoved(this.mLastEventPosition, this.mLastEventCount);
        } else if (i == 3) {
            this.mWrapped.onChanged(this.mLastEventPosition, this.mLastEventCount, this.mLastEventPayload);
        }
        this.mLastEventPayload = null;
        this.mLastEventType = 0;
    }
}
