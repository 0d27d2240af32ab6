/*
 * Static helpers that use an ArrayList as a stack whose top is the last element; peekLast and pop
 * delegate to getLast and removeLast.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ArrayListUtils {

    public static final Object peekLast(ArrayList $this$peekLast) {
        return getLast($this$peekLast);
    }

    public static final Object pop(ArrayList $this$pop) {
        return removeLast($this$pop);
    }

    public static final boolean addItem(ArrayList $this$addItem, Object item) {
        return add($this$addItem, item);
    }

    /**
     * On an empty list the index is -1, so get throws IndexOutOfBoundsException; removeLast fails
     * the same way.
     */
    public static final Object getLast(ArrayList $this$getLast) {
        return $this$getLast.get($this$getLast.size() - 1);
    }

    public static final Object removeLast(ArrayList $this$removeLast) {
        return $this$removeLast.remove($this$removeLast.size() - 1);
    }

    /**
     * ArrayList.add always returns true.
     */
    public static final boolean add(ArrayList $this$add, Object element) {
        return $this$add.add(element);
    }
}
