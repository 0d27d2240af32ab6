/*
 * List iterator over one fixed value whose index moves between its start and one step away.
 */
package unnamed;

public final class SingleElementListIterator<E> extends IndexedListIterator<E> {
   public final E value;

   public SingleElementListIterator(E value, int index) {
      // The size passed is 1; next and previous step the index after the inherited checks and both
      // return value.
      super(index, 1);
      this.value = value;
   }

   @Override
   public E next() {
      checkHasNext();
      this.setIndex(this.getIndex() + 1);
      return this.value;
   }

   @Override
   public E previous() {
      checkHasPrevious();
      this.setIndex(this.getIndex() - 1);
      return this.value;
   }
}
