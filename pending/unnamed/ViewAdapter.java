/*
 * Contract for a container around a content View, covering padding, the background drawable,
 * whether it is shown and an active flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View容器基类
 */
public interface ViewAdapter {

    void setPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding);

    void setBackgroundDrawable(Drawable drawable);

    Drawable getBackgroundDrawable();

    boolean isShown();

    View getContentView();

    boolean isActive();
}
