/*
 * Provides a base for fragment transition support in which every transition is passed as a plain
 * Object and subclasses implement the operations on it, while the shared code works on views. The
 * static helpers gather views that carry a transition name. getBoundsOnScreen turns a view's local
 * bounds into screen coordinates through each ancestor. removeTransitionNames and swapNamedViews
 * clear or trade names on view lists matched by index, and swapNamedViews puts the names back only
 * at the next pre-draw of the scene root.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FragmentTransitionSupport {
    /**
     * Appends view and its named descendants breadth first, walking the list from the old size as
     * it grows. A child is added only if it has a transition name, so descent stops under unnamed
     * children; on an empty list, a named root with named child A and unnamed child B yields
     * [root, A], and nothing below B is visited.
     */
    public static void addTransitionViews(List<View> list, View view) {
        int size = list.size();
        // The duplicate test looks only at entries present before this call, so a view already
        // collected returns at once and leaves the list unchanged.
        if (containsView(list, view, size)) {
            return;
        }
        // An unnamed root is not added, so the loop below finds nothing new to walk and its
        // descendants are skipped.
        if (ViewCompatHelper.getTransitionName(view) != null) {
            list.add(view);
        }
        for (int i = size; i < list.size(); i++) {
            View current = list.get(i);
            if (current instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) current;
                int childCount = viewGroup.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    if (!containsView(list, childAt, size) && ViewCompatHelper.getTransitionName(childAt) != null) {
                        list.add(childAt);
                    }
                }
            }
        }
    }

    /**
     * Compares by reference, not equals, and looks only at the first i entries.
     */
    public static boolean containsView(List<View> list, View view, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (list.get(i2) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every transition argument is an Object, so the concrete transition type is left to the
     * subclass.
     */
    public abstract void addTarget(Object transition, View view);

    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object transition);

    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    /**
     * Leaves rect untouched if the view is not laid out. Otherwise it maps the view's own box
     * through its matrix and shifts it into the parent's space. For each ancestor it removes that
     * ancestor's scroll, then applies its matrix and position. Finally it adds the root view's
     * screen location and rounds each edge.
     */
    public void getBoundsOnScreen(View view, Rect rect) {
        if (!ViewCompatHelper.isLaidOut(view)) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset(view.getLeft(), view.getTop());
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            View parentView = (View) parent;
            rectF.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(rectF);
            rectF.offset(parentView.getLeft(), parentView.getTop());
        }
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        rectF.offset(location[0], location[1]);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public abstract Object mergeTransitionsInSequence(Object first, Object second, Object third);

    public abstract Object mergeTransitionsTogether(Object first, Object second, Object third);

    /**
     * Returns the old names in list order, nulls included, and clears each view's name, so a
     * caller can restore them by index.
     */
    public ArrayList<String> removeTransitionNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            View view = views.get(i);
            names.add(ViewCompatHelper.getTransitionName(view));
            ViewCompatHelper.setTransitionName(view, null);
        }
        return names;
    }

    public abstract void scheduleDeferredTransition(Fragment fragment, Object transition, FragmentTransitionCallback fragmentTransitionCallback, Runnable runnable);

    public abstract void setEnterTargets(Object transition, View view, ArrayList<View> views);

    public abstract void setSharedElementTransitions(Object transitionSet, Object first, ArrayList<View> firstViews, Object second, ArrayList<View> secondViews, Object third, ArrayList<View> thirdViews);

    public abstract void setEpicenterRect(Object transition, Rect rect);

    public abstract void setEpicenterView(Object transition, View view);

    public void swapNamedViews(View sceneRoot, ArrayList<View> outViews, ArrayList<View> inViews, ArrayList<String> inNames, Map<String, String> map) {
        // Both outViews and inViews are indexed up to inViews.size(), so outViews must be at least
        // that long.
        final int size = inViews.size();
        final ArrayList<String> outNames = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            View outView = outViews.get(i);
            String transitionName = ViewCompatHelper.getTransitionName(outView);
            outNames.add(transitionName);
            if (transitionName != null) {
                ViewCompatHelper.setTransitionName(outView, null);
                for (int i2 = 0; i2 < size; i2++) {
                    // Every non-null out name needs an entry in map, or map.get returns null and
                    // the equals call throws. The name goes to the first in view whose inNames
                    // entry equals the mapped value; out name "a" mapped to "b" with inNames ["b"]
                    // puts "a" on in view 0.
                    if (map.get(transitionName).equals(inNames.get(i2))) {
                        ViewCompatHelper.setTransitionName(inViews.get(i2), transitionName);
                        break;
                    }
                }
            }
        }
        // Puts the original transition names back on both view lists.
        PreDrawHelper.runOnPreDraw(sceneRoot, new Runnable() {
            @Override
            public void run() {
                // Restores by index from the captured lists, so each list must still hold size
                // entries when the pre-draw runs.
                for (int i = 0; i < size; i++) {
                    ViewCompatHelper.setTransitionName((View) inViews.get(i), (String) inNames.get(i));
                    ViewCompatHelper.setTransitionName((View) outViews.get(i), (String) outNames.get(i));
                }
            }
        });
    }

    public abstract void setTransitionTargets(Object transition, View view, ArrayList<View> views);

    public abstract void setExitTargets(Object transition, ArrayList<View> firstViews, ArrayList<View> secondViews);

    public abstract Object wrapTransition(Object transition);

    /**
     * Treats null the same as an empty list.
     */
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
