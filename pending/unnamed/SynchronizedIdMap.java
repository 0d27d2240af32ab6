/*
 * Thread-safe registry from WorkGenerationalId keys to WorkSpecState values. Each method that
 * touches the map holds the private lock for the whole operation, so lookups, inserts and bulk
 * removals never interleave. The LinkedHashMap keeps entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SynchronizedIdMap {
   public final Object lock;
   public final Map entries;

   public SynchronizedIdMap() {
      this.lock = new Object();
      this.entries = new LinkedHashMap();
   }

   public final boolean contains(WorkGenerationalId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      synchronized (this.lock) {
         return this.entries.containsKey(id);
      }
   }

   public final WorkSpecState remove(WorkGenerationalId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      synchronized (this.lock) {
         return (WorkSpecState) this.entries.remove(id);
      }
   }

   public final List removeAllByWorkSpecId(String workSpecId) {
      Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
      synchronized (this.lock) {
         Map matching = new LinkedHashMap();
         // Matches go into a separate map first and are removed in a second pass, since removing
         // from entries while iterating its entry set would throw ConcurrentModificationException.
         for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            if (Intrinsics.areEqual(((WorkGenerationalId) entry.getKey()).getWorkSpecId(), workSpecId)) {
               matching.put(entry.getKey(), entry.getValue());
            }
         }

         for (WorkGenerationalId key : (Set<WorkGenerationalId>) matching.keySet()) {
            this.entries.remove(key);
         }

         // Returns the removed states in insertion order; a workSpecId with no matches gives an
         // empty list.
         return CollectionsKt.toList((Iterable) matching.values());
      }
   }

   public final WorkSpecState getOrCreate(WorkGenerationalId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      synchronized (this.lock) {
         // The lookup and the insert share one lock hold, so two threads asking for the same id
         // get the same state object.
         Object state = this.entries.get(id);
         if (state == null) {
            state = new WorkSpecState(id);
            this.entries.put(id, state);
         }

         return (WorkSpecState) state;
      }
   }

   public final WorkSpecState getOrCreateBySpec(WorkSpec spec) {
      Intrinsics.checkNotNullParameter(spec, "spec");
      // The key is derived from the spec outside the lock; only getOrCreate takes it.
      return this.getOrCreate(WorkSpecs.generationalId(spec));
   }
}
