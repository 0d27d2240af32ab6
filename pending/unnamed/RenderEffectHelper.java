/*
 * Singleton helper that removes a view's render effect by setting it to null.
 */
package unnamed;

import android.view.View;

public final class RenderEffectHelper {
  public static final RenderEffectHelper INSTANCE = new RenderEffectHelper();

  public final void clearRenderEffect(View $this$clearRenderEffect,
      ViewRenderParams param) {
    $this$clearRenderEffect.setRenderEffect(null);
  }
}
