/*
 * Defines an abstract drawing contract: the RenderSettings come in at construction and the
 * RenderHost is set later. Subclasses report series and layer counts and draw markers, layers and
 * labels onto a Canvas. drawWithPrep, the one concrete draw path, calls settings.e() before
 * drawLayer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Provides an interface for drawing different view contents.
 * Subclasses implement the actual drawing.
 */

public abstract class PlotRenderer {
  public RenderSettings settings;
  /**
   * Null until setHost is called; nothing in this class checks it.
   */
  public RenderHost host;

  public PlotRenderer(RenderSettings ss) {
    this.settings = ss;
  }

  public abstract int getSeriesCount();

  public abstract int getLayerCount();

  public void setHost(RenderHost host) {
    this.host = host;
  }

  public abstract void drawMarkers(Canvas canvas, Paint paint);

  public abstract void drawLayer(Canvas canvas, Rect renderRect, float seriesFilter);

  /**
   * Calling drawLayer directly skips settings.e(); this method keeps that call first.
   */
  public void drawWithPrep(Canvas canvas, Rect renderRect, float seriesFilter) {
    settings.e();
    drawLayer(canvas, renderRect, seriesFilter);
  }

  public abstract void drawLabels(Canvas canvas, Paint paint, float seriesFilter, float layerMask, int mainAxis);
}
