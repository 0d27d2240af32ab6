/*
 * Keeps an expanded flag and a component id hint for a view and round-trips both through a Bundle.
 * When an expanded state is restored, it calls p on a CoordinatorLayout parent with the view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Helper class to assist expandable views
 */
public final class ExpandableViewHelper {
    public final View view;

    public boolean expanded = false;
    public int expandedComponentId = 0;

    public ExpandableViewHelper(ExpandableView view) {
        // The argument must also be a View, or the cast throws ClassCastException.
        this.view = (View) view;
    }

    public void onRestoreState(Bundle in) {
        // Missing keys fall back to false and 0, matching the field defaults.
        expanded = in.getBoolean("expanded", false);
        expandedComponentId = in.getInt("expandedComponentIdHint", 0);

        if (expanded) {
            notifyParentLayout();
        }
    }

    public Bundle onSaveState() {
        Bundle out = new Bundle();

        out.putBoolean("expanded", expanded);
        out.putInt("expandedComponentIdHint", expandedComponentId);

        return out;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpandedComponentIdHint(int id) {
        this.expandedComponentId = id;
    }

    public int getExpandedComponentIdHint() {
        return expandedComponentId;
    }

    public final void notifyParentLayout() {
        ViewParent maybeLayout = view.getParent();

        // Any other parent, or none, makes this a no-op.
        if (maybeLayout instanceof CoordinatorLayout) {
            ((CoordinatorLayout) maybeLayout).p(view);
        }
    }
}
