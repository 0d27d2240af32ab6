/*
 * A character style that sets both underline and strike-through on the paint from its two flags. A
 * false flag turns that decoration off instead of leaving the paint's prior state.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
   public final boolean underline;
   public final boolean strikeThrough;

   public UnderlineStrikeSpan(boolean underline, boolean strikeThrough) {
      this.underline = underline;
      this.strikeThrough = strikeThrough;
   }

   @Override
   public void updateDrawState(TextPaint tp) {
      tp.setUnderlineText(this.underline);
      tp.setStrikeThruText(this.strikeThrough);
   }
}
