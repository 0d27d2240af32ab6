/*
 * Exposes a Drawable's alpha as an android.util.Property named drawableAlphaCompat, so code that
 * animates through Property objects, such as ObjectAnimator, can drive it; get and set read and
 * write the drawable directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    public final static Property<Drawable, Integer> instance =
            new DrawableAlphaProperty();

    public final WeakHashMap<Drawable, Integer> cache = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public void set(Drawable drawable, Integer value) {
        drawable.setAlpha(value);
    }

    @Override
    public Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }
}
