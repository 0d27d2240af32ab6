/*
 * A text span that applies a DrawStyle to the TextPaint when text is drawn. The fill style
 * switches the paint to FILL. A StrokeStyle switches it to STROKE and copies the width and miter,
 * with the helpers mapping its integer join and cap codes onto Android's Paint enums.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
   public final DrawStyle style;

   public StrokeStyleSpan(DrawStyle style) {
      this.style = style;
   }

   /**
    * Join codes that match no known constant fall back to MITER.
    */
   public final Paint.Join toJoin(int join) {
      StrokeJoin.Companion companion = StrokeJoin.Companion;
      return StrokeJoin.areEqual(join, companion.getMiter())
         ? Paint.Join.MITER
         : StrokeJoin.areEqual(join, companion.getRound())
            ? Paint.Join.ROUND
            : StrokeJoin.areEqual(join, companion.getBevel()) ? Paint.Join.BEVEL : Paint.Join.MITER;
   }

   /**
    * Cap codes that match no known constant fall back to BUTT.
    */
   public final Paint.Cap toCap(int cap) {
      StrokeCap.Companion companion = StrokeCap.Companion;
      return StrokeCap.areEqual(cap, companion.getButt())
         ? Paint.Cap.BUTT
         : StrokeCap.areEqual(cap, companion.getRound())
            ? Paint.Cap.ROUND
            : StrokeCap.areEqual(cap, companion.getSquare()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
   }

   @Override
   public void updateDrawState(TextPaint tp) {
      // A null paint is ignored, and any style other than these two leaves the paint unchanged.
      if (tp != null) {
         // FillStyle is matched by equality with its singleton, while StrokeStyle is matched by
         // type.
         if (Intrinsics.areEqual(this.style, FillStyle.INSTANCE)) {
            tp.setStyle(Paint.Style.FILL);
         } else if (this.style instanceof StrokeStyle) {
            tp.setStyle(Paint.Style.STROKE);
            tp.setStrokeWidth(((StrokeStyle)this.style).getWidth());
            tp.setStrokeMiter(((StrokeStyle)this.style).getMiter());
            tp.setStrokeJoin(this.toJoin(((StrokeStyle)this.style).getJoin()));
            tp.setStrokeCap(this.toCap(((StrokeStyle)this.style).getCap()));
            ((StrokeStyle)this.style).getPathEffect();
            tp.setPathEffect(null);
         }
      }
   }
}
