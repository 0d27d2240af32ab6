/*
 * Holds one single-argument function in a public, mutable field with a getter.
 */
package unnamed;

public final class ResultHolder {
   public Function1 value;

   public ResultHolder(Function1 value) {
      this.value = value;
   }

   public final Function1 getValue() {
      return this.value;
   }
}
