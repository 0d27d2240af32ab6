/*
 * Converts text sizes between units by the font scale, and uses a converter from rpc.a when one
 * applies.
 */
package unnamed;

public interface TextUnitConverter {
   float getFontScale();

   default float toPx(long value) {
      // Any unit other than yvh.b.b() throws IllegalStateException.
      if (!yvh.g(wvh.g(value), yvh.b.b())) {
         String message = "Only Sp can convert to Px";
         throw new IllegalStateException(message.toString());
      } else if (rpc.a.f(this.getFontScale()) && !upc.a()) {
         qpc converter = rpc.a.b(this.getFontScale());
         float spValue = wvh.h(value);
         if (converter == null) {
            // With no converter, the conversion is linear. Example: 14 sp at scale 2 gives 28
            // before uob.i.
            return uob.i(spValue * this.getFontScale());
         } else {
            return uob.i(converter.a(spValue));
         }
      } else {
         return uob.i(wvh.h(value) * this.getFontScale());
      }
   }

   /**
    * Reverses toPx by dividing by the scale, so 28 at scale 2 gives 14. No unit check is made
    * here.
    */
   default long toSp(float value) {
      long result;
      if (rpc.a.f(this.getFontScale()) && !upc.a()) {
         qpc converter = rpc.a.b(this.getFontScale());
         if (converter == null) {
            result = xvh.e(value / this.getFontScale());
         } else {
            result = xvh.e(converter.b(value));
         }

         return result;
      } else {
         return xvh.e(value / this.getFontScale());
      }
   }
}
