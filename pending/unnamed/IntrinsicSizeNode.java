/*
 * Answers intrinsic and preferred size queries for a LayoutNode by forwarding them to a
 * MeasurePolicy held in mutable state, together with the node's measure scope and one of its two
 * child lists. The policy starts as null and must be set through setMeasurePolicy or
 * updateMeasurePolicy before any query, or requireMeasurePolicy throws IllegalStateException. The
 * min and max methods call the same policy method for width and height; the only difference is
 * that width passes getChildMeasurables and height passes getChildLookaheadMeasurables.
 */
package unnamed;

public final class IntrinsicSizeNode {
    public final LayoutNode node;
    /**
     * Every write goes through this state object, so each query reads whichever policy was set
     * most recently.
     */
    public final MutableBoolState measurePolicyState;
    public static final int defaultSize = 8;
    public static final IntrinsicSizeNode.IntrinsicSizeNodeCompanion Companion = new IntrinsicSizeNode.IntrinsicSizeNodeCompanion(null);

    public final MeasurePolicy getMeasurePolicy() {
        return (MeasurePolicy)this.measurePolicyState.getValue();
    }

    public final int minIntrinsicWidth(int height) {
        // The height argument is passed straight to the policy with the node's current measure
        // scope.
        return this.requireMeasurePolicy().minIntrinsicSize(this.node.getMeasureScope(), this.node.getChildMeasurables(), height);
    }

    public final int minIntrinsicHeight(int width) {
        return this.requireMeasurePolicy().minIntrinsicSize(this.node.getMeasureScope(), this.node.getChildLookaheadMeasurables(), width);
    }

    public final int maxIntrinsicWidth(int height) {
        return this.requireMeasurePolicy().maxIntrinsicSize(this.node.getMeasureScope(), this.node.getChildMeasurables(), height);
    }

    public final int maxIntrinsicHeight(int width) {
        return this.requireMeasurePolicy().maxIntrinsicSize(this.node.getMeasureScope(), this.node.getChildLookaheadMeasurables(), width);
    }

    /**
     * Shared guard for every query; it converts an absent policy into IllegalStateException
     * instead of a null dereference.
     */
    public final MeasurePolicy requireMeasurePolicy() {
        MeasurePolicy policy = this.getMeasurePolicy();
        if (policy == null) {
            throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place.");
        } else {
            return policy;
        }
    }

    /**
     * preferredWidth and preferredHeight pass getChildMeasurables, while the two ...Of... variants
     * below pass getChildLookaheadMeasurables instead.
     */
    public final int preferredWidth(int height) {
        return this.requireMeasurePolicy().preferredWidth(this.node.getMeasureScope(), this.node.getChildMeasurables(), height);
    }

    public final int preferredHeight(int width) {
        return this.requireMeasurePolicy().preferredHeight(this.node.getMeasureScope(), this.node.getChildMeasurables(), width);
    }

    public final int preferredWidthOfHeight(int height) {
        return this.requireMeasurePolicy().preferredWidth(this.node.getMeasureScope(), this.node.getChildLookaheadMeasurables(), height);
    }

    public final int preferredHeightOfWidth(int width) {
        return this.requireMeasurePolicy().preferredHeight(this.node.getMeasureScope(), this.node.getChildLookaheadMeasurables(), width);
    }

    public final void setMeasurePolicy(MeasurePolicy value) {
        this.measurePolicyState.setValue(value);
    }

    /**
     * Has exactly the same effect as setMeasurePolicy.
     */
    public final void updateMeasurePolicy(MeasurePolicy measurePolicy) {
        this.setMeasurePolicy(measurePolicy);
    }

    public IntrinsicSizeNode(LayoutNode node) {
        super();
        this.node = node;
        // observable state holding the measure policy, initially empty
        this.measurePolicyState = ScrollStateHelper.mutableStateOf(null, null, 2, null);
    }

    public static final class IntrinsicSizeNodeCompanion {
        public IntrinsicSizeNodeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public IntrinsicSizeNodeCompanion() {
        }
    }
}
