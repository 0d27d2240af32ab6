/*
 * Routes one drag-and-drop session through a tree of target nodes. startDragSession gets this
 * node's own target from targetSelector and starts the child nodes, registering those that accept.
 * During the session, onMoved tracks which descendant is under the pointer and sends enter and
 * clear calls when that changes. onExited and onDrop prefer that descendant, while onEntered
 * prefers the selected target. onEnded resets the state, and the next startDragSession needs that
 * reset.
 */
package unnamed;

public final class DragAndDropTargetNode extends Modifier.Node implements DragAndDropNode,DragAndDropTarget {
    public static final Companion COMPANION = new Companion(null);
    public final Function1 targetSelector;
    public static final int STACK_SIZE = 8;
    /**
     * The key returned by getTraverseKey; onMoved searches descendants with the same shared Unset
     * marker.
     */
    public final Object unset;
    // 本次拖放会话中由 targetSelector 返回的目标
    public ChildDragAndDropTarget childTarget;
    // 当前拖动位置所在的子节点目标
    public DragAndDropTarget dragAndDropTarget;

    public DragAndDropTargetNode(final Function1 targetSelector) {
        this.targetSelector = targetSelector;
        this.unset = (Object)Companion.Unset.INSTANCE;
    }

    @Override
    public void onEnded(final DragAndDropEvent event) {
        // Nothing happens unless getNode().I1() is true. Children end first, then the selected
        // target, and both references are cleared so that the next startDragSession does not
        // throw.
        if(getNode().I1()) {
            DragAndDropTraversal.traverseChildren(this, new DragTargetEnder(event));
            if(childTarget!=null)
                childTarget.onEnded(event);
            childTarget = null;
            dragAndDropTarget=null;
        }
    }

    @Override
    public void onExited(final DragAndDropEvent event) {
        // Exit goes to the descendant last under the pointer when there is one, and otherwise to
        // childTarget.
        final DragAndDropTarget hovered = this.dragAndDropTarget;
        // Cleared before forwarding, so the next onMoved that finds a descendant treats it as
        // newly entered.
        this.dragAndDropTarget = null;
        if(hovered !=null){
            hovered.onExited(event);
            return;
        }
        if(childTarget !=null){
            childTarget.onExited(event);
        }

    }

    @Override
    public void M1() {
        this.childTarget = null;
        this.dragAndDropTarget = null;
    }

    @Override
    public boolean onDrop(final DragAndDropEvent event) {
        final ChildDragAndDropTarget dragAndDropTarget = this.dragAndDropTarget;
        boolean b;
        // The hovered descendant takes the drop. With no descendant, the selected target decides,
        // and with neither the drop is refused.
        if (dragAndDropTarget == null) {
            final ChildDragAndDropTarget childTarget = this.childTarget;
            if (childTarget != null) {
                b = childTarget.onDrop(event);
            } else {
                b = false;
            }
        }
        else {
            b = dragAndDropTarget.onDrop(event);
        }
        return b;
    }

    @Override
    public void onMoved(final DragAndDropEvent event) {
        DragAndDropTarget node;
        // The current hover is kept while it still accepts the event, which skips the descendant
        // search.
        if (this.dragAndDropTarget != null && DragAndDropTargetUtils.isTargetFor((DragAndDropTarget)this.dragAndDropTarget, DragAndDropEventUtils.toInternal(event))) {
            node = this.dragAndDropTarget;
        }
        else if (!this.getNode().I1()) {
            node = null;
        }
        else {
            ObjectRef owner = new ObjectRef();
            // DragTargetFinder stores the first matching descendant in owner.element, which stays
            // null when nothing matches.
            DragAndDropTraversal.traverseDescendants(this, Companion.Unset.INSTANCE, new DragTargetFinder(owner,this,event));
            node = (DragAndDropTarget)owner.element;
        }
        // Transitions, with A and B as descendants: null to A clears the selected target and
        // enters A. A to null clears A and re-enters the selected target. A to B clears A and
        // enters B. A to A forwards onMoved to A. null to null forwards onMoved to the selected
        // target.
        if (node != null && this.dragAndDropTarget == null) {
            final ChildDragAndDropTarget childTarget = this.childTarget;
            if (childTarget != null) {
                childTarget.clearTarget(event);
            }
            DragAndDropTargetUtils.sendEntered((DragAndDropTarget)node, event);
        }
        else if (node == null && this.dragAndDropTarget != null) {
            this.dragAndDropTarget.clearTarget(event);
            final ChildDragAndDropTarget childTarget2 = this.childTarget;
            if (childTarget2 != null) {
                DragAndDropTargetUtils.sendEntered(childTarget2, event);
            }
        }
        else if (!Intrinsics.areEqual((Object)node, (Object)this.dragAndDropTarget)) {
            final DragAndDropTarget dragAndDropTarget = this.dragAndDropTarget;
            if (dragAndDropTarget != null) {
                dragAndDropTarget.clearTarget(event);
            }
            if (node != null) {
                DragAndDropTargetUtils.sendEntered((DragAndDropTarget)node, event);
            }
        }
        else if (node != null) {
            node.onMoved(event);
        }
        else {
            final ChildDragAndDropTarget childTarget3 = this.childTarget;
            if (childTarget3 != null) {
                childTarget3.onMoved(event);
            }
        }
        // Stored last, so each branch above compares against the previous hover.
        this.dragAndDropTarget = (DragAndDropTarget)node;
    }

    @Override
    public void clearTarget(final DragAndDropEvent event) {
        // The selected target is cleared but kept, so onEnded still reaches it; only the hover is
        // forgotten.
        ChildDragAndDropTarget c = this.childTarget;
        if (c != null) {
            c.clearTarget(event);
        }
        c = this.dragAndDropTarget;
        if (c != null) {
            c.clearTarget(event);
        }
        this.dragAndDropTarget =null;
    }

    @Override
    public Object getTraverseKey() {
        return (Object)this.unset;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        public static final class Unset {
            public static final Unset INSTANCE = new Unset();
        }
    }

    public boolean startDragSession(DragAndDropEvent dragEvent) {
        if(!I1()){
            return false;
        }
        // A leftover target means the previous session was not ended through onEnded or M1.
        if(this.childTarget !=null){
            throw new IllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session".toString());
        }
        this.childTarget = (ChildDragAndDropTarget) targetSelector.invoke(dragEvent);
        final BooleanRef found=new BooleanRef();
        DragAndDropTraversal.traverseChildren(this, new DragTargetRegistrar(found, dragEvent, this));
        // Example: the selector returns null but one child accepts, so found is true and this node
        // still takes part.
        return ((Boolean)found.element).booleanValue()||childTarget!=null;
    }

    @Override
    public void onEntered(DragAndDropEvent dragEvent) {
        ChildDragAndDropTarget childTarget = this.childTarget;
        if (childTarget == null) {
            childTarget = dragAndDropTarget;
            if (childTarget != null) {
                childTarget.onEntered(dragEvent);
            }
        } else {
            childTarget.onEntered(dragEvent);
        }
    }
}
