/*
 * Declares edit operations on a node tree around a current node, with begin and end hooks that do
 * nothing by default.
 */
package unnamed;

public interface NodeTreeEditor {
    void removeNodes(int index, int count);

    Object currentNode();

    default void beginChanges() {
    }

    void clear();

    void insertTopDown(int index, Object node);

    void enterNode(Object node);

    default void endChanges() {
    }

    void moveNodes(int from, int to, int count);

    void insertBottomUp(int index, Object node);

    void exitNode();
}
