/*
 * Abstract host whose subclasses supply view lookup by ID and a top-level check; by default,
 * instantiateFragment builds a fragment from its class name and an arguments bundle through
 * Fragment.instantiate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentHost {

    public abstract View findViewByIdRes(int id);

    public abstract boolean isTopLevel();

    public Fragment instantiateFragment(Context context, String fragmentClassName, Bundle arguments) {
        return Fragment.instantiate(context, fragmentClassName, arguments);
    }

}
