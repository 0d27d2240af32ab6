/*
 * Extends ViewHostBase with access to a View through getView.
 */
package unnamed;

import android.view.View;

public interface ViewHost extends ViewHostBase {

   View getView();
}
