/*
 * Declares one callback that builds an androidx.fragment SpecialEffectsController for a given
 * ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public interface FragmentFactory {
    androidx.fragment.app.SpecialEffectsController createFragment(ViewGroup view);
}
