/*
 * Visitor used by onMoved to find the hovered descendant. It matches a node that is a
 * DragAndDropTarget, that the owner's drag-and-drop manager is interested in, and whose
 * isTargetFor holds for the event.
 */
package unnamed;

public final class DragTargetFinder extends LambdaBase implements Function1{
    public final ObjectRef result;
    public final DragAndDropTargetNode owner;
    public final DragAndDropEvent event;

    public DragTargetFinder(ObjectRef result, DragAndDropTargetNode owner, DragAndDropEvent event) {
        super(1);
        this.result=result;
        this.owner=owner;
        this.event=event;
    }

    public final TraversalControl findTarget(final DragAndDropNode current) {
        if((current instanceof DragAndDropTarget)&& NodeUtils.getOwner(owner).getDragAndDropManager().isInterestedTarget((DragAndDropTarget) current)
                &&DragAndDropTargetUtils.isTargetFor((DragAndDropTarget) current,DragAndDropEventUtils.toInternal(event))){
            result.element=current;
            // Cancelling keeps the first match, so later nodes are never checked and result holds
            // at most one node.
            return TraversalControl.CancelTraversal;
        }
        else{
            return TraversalControl.ContinueTraversal;
        }
    }
    @Override
    public Object invoke(Object p1) {
        return findTarget((DragAndDropNode)p1);
    }
}
