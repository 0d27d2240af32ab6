/*
 * Read-only iterator over a group's recorded children. Each leaf entry is wrapped as a
 * LeafGroupChild and each nested group as a GroupInfoChild, both bound to the same slot-table
 * reader. Any other kind of child is reported and ends with an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupChildIterator implements Iterator<GroupChild>, ChildIterable {
    public GroupInfo groupInfo;
    public final SlotTableView reader;
    public final int groupCount;
    public int index;

    public GroupChildIterator(SlotTableView reader, GroupInfo groupInfo) {
        this.reader = reader;
        this.groupInfo = groupInfo;
        // The group count is read once here and passed unchanged to every leaf child this iterator
        // creates.
        this.groupCount = reader.getGroupCount();
    }

    public boolean hasNext() {
        ArrayList children = groupInfo.getChildren();
        // A null child list counts as having no children.
        return children != null && index < children.size();
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public GroupChild next() {
        GroupChild it;

        ArrayList children = groupInfo.getChildren();
        // Calling next past the end makes get throw. With a null list, child is null and falls
        // through to the error branch.
        Object child = children != null ? children.get(index++) : null;
        if (child instanceof LeafInfo) {
            it = new LeafGroupChild(this.reader, ((LeafInfo) child).getKey(), this.groupCount);
        } else if (child instanceof GroupInfo) {
            it = new GroupInfoChild(this.reader, (GroupInfo) child);
        } else {
            ComposeTracing.reportError("Unexpected group information structure");
            throw new UnexpectedGroupException();
        }
        return it;
    }
}
