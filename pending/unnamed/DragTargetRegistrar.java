/*
 * Visitor used by startDragSession. It starts a session on each child node, registers the children
 * that accept with the owner's manager, and ORs each answer into found.
 */
package unnamed;

public final class DragTargetRegistrar extends LambdaBase implements Function1 {
    public final DragAndDropTargetNode owner;
    public final DragAndDropEvent event;
    public final BooleanRef found;

    public DragTargetRegistrar(BooleanRef found, DragAndDropEvent event, DragAndDropTargetNode owner) {
        super(1);
        this.owner = owner;
        this.event = event;
        this.found = found;
    }

    public final Boolean registerTarget(final DragAndDropTargetNode dropTarget) {
        BooleanRef dragged=this.found;
        boolean init=this.found.element;
        // The child's own startDragSession uses its own flag, so this flag only gathers direct
        // children.
        boolean select=dropTarget.startDragSession(this.event);
        if(select) {
            NodeUtils.getOwner(owner).getDragAndDropManager().registerTarget(dropTarget);
        }
        Unit unit = Unit.INSTANCE;
        // Example: false, then true, then false gives true, so one accepting child is enough.
        dragged.element=init|select;

        return Boolean.valueOf(true);
    }

    @Override
    public Object invoke(Object p1) {
        return (Object)registerTarget((DragAndDropTargetNode)p1);
    }
}
