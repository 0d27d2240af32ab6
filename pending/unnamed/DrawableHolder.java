/*
 * Declares a setter and a getter for a Drawable kept by the implementing object.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    void setDrawable(Drawable d);
    Drawable getDrawable();
}
