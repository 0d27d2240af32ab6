/*
 * Defines a style applied to ViewAdapter indicators: attach sets up an indicator with a colour,
 * radius, elevation and stroke width, detach, reset and invalidate act on one indicator, clearAll
 * takes none, and the getters and setters read or change single values. Every accessor takes the
 * indicator as its first argument.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface IndicatorStyle {
  void attach(final ViewAdapter indicator, final Context context, final ColorStateList color,
      final float radius, final float elevation, final float strokeWidth);

  void detach(final ViewAdapter indicator);

  void reset(final ViewAdapter indicator);

  void clearAll();

  void invalidate(final ViewAdapter indicator);

  float getRadius(final ViewAdapter indicator);

  void setRadius(final ViewAdapter indicator, final float radius);

  float getElevation(final ViewAdapter indicator);

  void setElevation(final ViewAdapter indicator, final float elevation);

  ColorStateList getColor(final ViewAdapter indicator);

  void setColor(final ViewAdapter indicator, final ColorStateList color);

  float getScale(final ViewAdapter indicator);

  float getPadding(final ViewAdapter indicator);

  float getStrokeWidth(final ViewAdapter indicator);

  void setStrokeWidth(final ViewAdapter indicator, final float strokeWidth);
}
