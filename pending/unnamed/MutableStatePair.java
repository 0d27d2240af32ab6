/*
 * Keeps two separate rpe holders, both starting at the same value. Each setter updates only its
 * own holder; a() reads the first and b() the second.
 */
package unnamed;

public final class MutableStatePair extends w0i {
   public final rpe first;
   public final rpe second;
   public static final int stable = 0;

   public MutableStatePair(Object value) {
      super(null);
      this.first = n9h.j(value, null, 2, null);
      this.second = n9h.j(value, null, 2, null);
   }

   public void setFirst(Object value) {
      this.first.setValue(value);
   }

   public void setSecond(Object value) {
      this.second.setValue(value);
   }

   @Override
   public Object a() {
      return this.first.getValue();
   }

   @Override
   public Object b() {
      return this.second.getValue();
   }

   @Override
   public void d(k0i policy) {
   }
}
