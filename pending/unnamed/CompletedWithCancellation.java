package unnamed;

/**
 * Holds a result together with the callback to run on cancellation. Two instances are equal only
 * when both fields are equal under kpd.b.
 */
public final class CompletedWithCancellation {
   public final Object result;
   public final duc onCancellation;

   public CompletedWithCancellation(Object result, duc onCancellation) {
      this.result = result;
      this.onCancellation = onCancellation;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedWithCancellation)) {
         return false;
      } else {
         CompletedWithCancellation that = (CompletedWithCancellation)other;
         if (!kpd.b(this.result, that.result)) {
            return false;
         } else if (!kpd.b(this.onCancellation, that.onCancellation)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      Object result = this.result;
      // A null result adds 0; the result hash is multiplied by 31 before the callback's hash is
      // added.
      return (result == null ? 0 : result.hashCode()) * 31 + this.onCancellation.hashCode();
   }

   @Override
   public String toString() {
      return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
   }
}
