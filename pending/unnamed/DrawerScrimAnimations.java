/*
 * Builds animator listeners for a DrawerLayout: an update listener that fades the scrim alpha each
 * frame, and an end listener that hides the drawer view and restores the default scrim color.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerScrimAnimations {

    /**
     * Alpha channel of the default scrim color, computed once at class load and used as the
     * starting alpha of the fade.
     */
    public static final int scrimAlpha = Color.alpha(-1728053248);

    // Fades the scrim's alpha from its default towards zero as the animation advances.
    public static void updateScrim(DrawerLayout drawerLayout, ValueAnimator animator) {
        drawerLayout.setScrimColor(ColorOps.withAlpha(-1728053248, ColorInterpolator.lerp(scrimAlpha, 0, animator.getAnimatedFraction())));
    }

    /**
     * Forwards every animation frame to updateScrim together with the animator that produced it.
     */
    public static ValueAnimator.AnimatorUpdateListener createScrimUpdateListener(DrawerLayout drawerLayout) {
        return animator -> updateScrim(drawerLayout, animator);
    }

    public static Animator.AnimatorListener createHideListener(DrawerLayout drawerLayout, View drawerView) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                drawerLayout.j(drawerView, false);
                // Resets to the full default color, so a later opening does not start from the
                // faded alpha left by the last frame.
                drawerLayout.setScrimColor(-1728053248);
            }
        };
    }
}
