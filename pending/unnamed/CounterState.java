/*
 * Holds a count, a timestamp and a limit on top of BaseState, as public fields with setters that
 * assign without checks, so count is not bound by limit.
 */
package unnamed;

public class CounterState extends BaseState {

    public int count;
    public long timestamp;
    public int limit;

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLimit() {
        return limit;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
