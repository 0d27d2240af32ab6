/*
 * Abstract factory for an android.graphics.Path made from a width, a height and center
 * coordinates.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathFactory {
    public abstract Path createPath(float width, float height, float centerX, float centerY);
}
