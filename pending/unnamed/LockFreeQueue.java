/*
 * Queue that chains QueueSegment instances and keeps the current one in _cur, moved forward only
 * by compare-and-set. addLast, close and removeFirstOrNull each retry on the current segment and,
 * when it reports it cannot serve the call, advance _cur to that segment's next and loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
   
   public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
   private volatile Object _cur;
   
   public LockFreeQueue(boolean singleConsumer) {
      this._cur = new QueueSegment(8, singleConsumer);
   }
   
   public final boolean addLast(Object element) {
      while(true) {
         QueueSegment cur = (QueueSegment)CUR_UPDATER.get(this);
         // Result 0 means added, 1 means advance and retry, 2 makes addLast return false.
         int result = cur.addLast(element);
         switch(result) {
         case 0:
            return true;
         case 1:
            // A failed compare-and-set means another thread already advanced _cur; the loop
            // rereads it.
            CUR_UPDATER.compareAndSet(this, cur, cur.next());
            break;
         case 2:
            return false;
         }
      }
   }
   
   public final void close() {
      while(true) {
         QueueSegment curVal = (QueueSegment)CUR_UPDATER.get(this);
         if (curVal.close()) {
            return;
         }

         // A frozen segment cannot be closed; move to the next one and close that.
         CUR_UPDATER.compareAndSet(this, curVal, curVal.next());
      }
   }
   
   public final int getSize() {
      return ((QueueSegment)CUR_UPDATER.get(this)).getSize();
   }
   
   public final Object removeFirstOrNull() {
      while(true) {
         QueueSegment cur = (QueueSegment)CUR_UPDATER.get(this);
         Object element = cur.removeFirstOrNull();
         if (element != QueueSegment.REMOVED) {
            return element;
         }

         // Advance to the next segment and retry.
         CUR_UPDATER.compareAndSet(this, cur, cur.next());
      }
   }
}
