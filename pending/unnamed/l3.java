/*
 * Abstract base tying a provider to a context; subclasses build the view for a menu item, fill
 * submenus and answer the boolean queries, while callers register listeners that j notifies.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public abstract class l3 {

    public interface b {
        void onActionProviderVisibilityChanged(boolean isVisible);
    }

    public interface a {
        void a(boolean isVisible);
    }

    public a b;
    public b c;
    public final Context a;

    public l3(Context context) {
        a = context;
    }

    public abstract boolean a();

    public abstract boolean b();

    public abstract View c(MenuItem forItem);

    public abstract boolean d();

    public abstract void e(SubMenu subMenu);

    public abstract boolean f();

    public void g() {
        c = null;
        b = null;
    }

    public void h(a listener) {
        b = listener;
    }

    public abstract void i(b listener);

    /**
     * Notifies only the listener set through h; with none stored the call does nothing.
     */
    public void j(boolean isVisible) {
        a listener = b;
        if (listener != null) {
            listener.a(isVisible);
        }
    }

}
