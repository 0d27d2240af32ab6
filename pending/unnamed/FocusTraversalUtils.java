/*
 * Computes and refreshes focus states in a Compose modifier node tree. fetchFocusState looks for a
 * FocusTargetNode in state Active, ActiveParent or Captured, first on the node and its delegates,
 * then depth-first through child nodes. It returns Inactive when none is found. refreshFocusStates
 * walks upward from a focus target through its own and ancestor layout nodes. It recomputes each
 * FocusTraversalNode's state with fetchFocusState and stops at the next focus target. Both use the
 * same NodeStack-based delegate walk, filtered by kind masks built from NodeKinds.computeMask.
 * notifyFocusOwner asks the owner's focus owner to clear focus for a node.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.NodeChain;

public abstract class FocusTraversalUtils {

    public static final FocusState fetchFocusState(FocusTraversalNode $this$fetchFocusState) {
        // Kind sets are ANDed with this mask to pick which nodes and delegates the search visits.
        int isKind = NodeKinds.computeMask(1024);
        // Look at this node and its delegates first.
        Modifier.Node start = $this$fetchFocusState.getNode();
        // Created lazily, only when a delegating node has two or more matching delegates;
        // single-delegate chains allocate nothing.
        NodeStack stack = null;
        while (start != null) {
            if (start instanceof FocusTargetNode) {
                FocusStateImpl state = ((FocusTargetNode) start).getFocusState();
                // Only these three states end the search; any other state keeps looking.
                switch (state) {
                    case Active:
                    case ActiveParent:
                    case Captured:
                        return state;
                    default:
                        break;
                }
            } else if ((start.getKindSet$ui_release() & isKind) != 0 && start instanceof DelegatingNode) {
                Modifier.Node node = ((DelegatingNode) start).getDelegate();
                int count = 0;
                for (; node != null; node = node.getChild()) {
                    if ((node.getKindSet$ui_release() & isKind) != 0) {
                        // The first matching delegate becomes the next node directly. From the
                        // second on, that pending node and each further delegate are pushed. For
                        // A, B, C all matching, the stack holds A, B, C and pops C, B, A.
                        if (++count == 1) {
                            start = node;
                        } else {
                            if (stack == null) {
                                stack = new NodeStack(new Modifier.Node[16], 0);
                            }
                            if (start != null) {
                                stack.push(start);
                                start = null;
                            }
                            stack.push(node);
                        }
                    }
                }
                // Exactly one match continues with it without touching the stack; zero or several
                // fall through to the pop.
                if (count == 1) {
                    continue;
                }
            }
            // Takes the next pending node; the loop ends once this yields null.
            start = NodeTraversalUtils.popNode(stack);
        }

        // The child search requires an attached node and throws otherwise, after the node's own
        // delegates have already been checked.
        if (!$this$fetchFocusState.getNode().isAttached()) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        // Then search the child nodes depth-first.
        NodeStack children = new NodeStack(new Modifier.Node[16], 0);
        Modifier.Node child = $this$fetchFocusState.getNode().getChild();
        // With no direct child in the chain, the stack is seeded by pushChildren on the node
        // instead.
        if (child == null) {
            NodeTraversalUtils.pushChildren(children, $this$fetchFocusState.getNode());
        } else {
            children.push(child);
        }
        while (children.isNotEmpty()) {
            Modifier.Node current = NodeTraversalUtils.popNode(children);
            // The aggregate kind set covers this node and everything after it in its chain; with
            // no match, the whole chain is skipped and only its children are queued.
            if ((current.getAggregateChildKindSet$ui_release() & isKind) == 0) {
                NodeTraversalUtils.pushChildren(children, current);
                continue;
            }
            // Walks the chain to its first matching node and runs the delegate search there. The
            // break then ends this chain, so the children of a matching node are never queued.
            for (; current != null; current = current.getChild()) {
                if ((current.getKindSet$ui_release() & isKind) != 0) {
                    NodeStack delegates = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            FocusStateImpl state = ((FocusTargetNode) current).getFocusState();
                            switch (state) {
                                case Active:
                                case ActiveParent:
                                case Captured:
                                    return state;
                                default:
                                    break;
                            }
                        } else if ((current.getKindSet$ui_release() & isKind) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) current).getDelegate();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.getChild()) {
                                if ((delegate.getKindSet$ui_release() & isKind) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new NodeStack(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            delegates.push(current);
                                            current = null;
                                        }
                                        delegates.push(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Each matching node gets its own delegates stack, separate from the
                        // depth-first children stack.
                        current = NodeTraversalUtils.popNode(delegates);
                    }
                    break;
                }
            }
        }
        // Reached only after every queued chain has been searched without finding a qualifying
        // state.
        return FocusStateImpl.Inactive;
    }

    public static final void notifyFocusOwner(FocusTraversalNode node) {
        NodeTraversalUtils.getOwner(node).getFocusOwner().clearFocus(node);
    }

    public static final void refreshFocusStates(FocusTargetNode node) {
        // onAbandoned combines both masks, so layout nodes and modifier nodes that hold neither
        // kind are skipped.
        int clearDeactivated = NodeKinds.computeMask(4096);
        int isKind = NodeKinds.computeMask(1024);
        Modifier.Node start = node.getNode();
        int onAbandoned = clearDeactivated | isKind;
        // Throws for an unattached node before any ancestor is visited.
        if (!node.getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // Walk up through the ancestors, updating focus event nodes until another focus target is reached.
        Modifier.Node current = node.getNode();
        LayoutNode layoutNode = NodeTraversalUtils.findLayoutNode(node);
        while (layoutNode != null) {
            // The head's aggregate kind set covers this layout node's whole chain; with no match,
            // the walk moves straight to the parent layout node.
            if ((layoutNode.getNodes().getHead().getAggregateChildKindSet$ui_release() & onAbandoned) != 0) {
                for (; current != null; current = current.getParent()) {
                    if ((current.getKindSet$ui_release() & onAbandoned) != 0) {
                        // The walk stops at the first focus target above the starting node, so
                        // event nodes beyond it are left to that target.
                        if (current != start && (current.getKindSet$ui_release() & isKind) != 0) {
                            return;
                        }
                        // Only nodes in the clearDeactivated mask go through the delegate walk
                        // below.
                        if ((current.getKindSet$ui_release() & clearDeactivated) != 0) {
                            Modifier.Node eventNode = current;
                            NodeStack stack = null;
                            while (eventNode != null) {
                                if (eventNode instanceof FocusTraversalNode) {
                                    FocusTraversalNode traversalNode = (FocusTraversalNode) eventNode;
                                    // The state is recomputed by searching down from this
                                    // traversal node, not copied from the starting target.
                                    traversalNode.setFocusState(fetchFocusState(traversalNode));
                                } else if ((eventNode.getKindSet$ui_release() & clearDeactivated) != 0 && eventNode instanceof DelegatingNode) {
                                    Modifier.Node delegate = ((DelegatingNode) eventNode).getDelegate();
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.getChild()) {
                                        if ((delegate.getKindSet$ui_release() & clearDeactivated) != 0) {
                                            if (++count == 1) {
                                                eventNode = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new Modifier.Node[16], 0);
                                                }
                                                if (eventNode != null) {
                                                    stack.push(eventNode);
                                                    eventNode = null;
                                                }
                                                stack.push(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                eventNode = NodeTraversalUtils.popNode(stack);
                            }
                        }
                    }
                }
            }
            // In the parent layout node the walk restarts at the tail and moves toward the head
            // through getParent.
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.getNodes();
                if (nodes != null) {
                    current = nodes.getTail();
                    continue;
                }
            }
            // With no parent or no node chain, nothing is walked in the next round; a null
            // layoutNode ends the loop.
            current = null;
        }
    }
}
