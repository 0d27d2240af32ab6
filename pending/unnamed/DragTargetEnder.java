/*
 * Visitor used by onEnded: it sends the stored end event to each child node it visits and returns
 * TRUE for each of them.
 */
package unnamed;

public final class DragTargetEnder extends LambdaBase implements Function1 {
    public final DragAndDropEvent event;

    public DragTargetEnder(DragAndDropEvent event) {
        super(1);
        this.event = event;
    }

    public Boolean endDrag(final DragAndDropTargetNode current) {
        current.onEnded(event);
        return Boolean.TRUE;
    }
    @Override
    public Object invoke(Object p1) {
        return (Object)endDrag((DragAndDropTargetNode)p1);
    }
}
