/*
 * Holds two lazily evaluated float sources, a current value and a maximum, plus a flag for
 * reversed scrolling. Neither thunk is read until toString or a caller invokes it.
 */
package unnamed;

public final class ScrollAxisRange {
    /**
     * A thunk rather than a stored float, so each read reflects the value at that moment.
     */
    public final ThunkFunction value;
    public final ThunkFunction maxValue;
    public final boolean reverseScrolling;
    
    public ScrollAxisRange(ThunkFunction value, ThunkFunction maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
    
    public final ThunkFunction getMaxValue() {
        return this.maxValue;
    }
    
    public final boolean getReverseScrolling() {
        return this.reverseScrolling;
    }
    
    public final ThunkFunction getValue() {
        return this.value;
    }
    
    /**
     * Invokes both thunks and casts each result to Number, so the text shows the current values at
     * call time. A thunk returning something other than a Number throws here.
     */
    public String toString() {
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=" + this.reverseScrolling + ')';
    }
}
