/*
 * Map stored in two parallel arrays. hashes holds key hash codes, which must stay sorted because
 * lookups binary-search them. array interleaves keys and values, so entry i keeps its key at 2i
 * and its value at 2i+1. A lookup binary-searches hashes with xwa.a, then scans neighbouring
 * entries with the same hash for an equal key.
 */
package unnamed;

import java.util.Map;

public final class SimpleArrayMap {
   public int[] hashes;
   public Object[] array;
   public int size;

   /**
    * Capacity 0 shares the xwa.a and xwa.b arrays instead of allocating. Otherwise array is twice
    * the capacity so that each slot holds a key and a value; capacity 4 gives 4 hashes and 8
    * object slots.
    */
   public SimpleArrayMap(int capacity) {
      if (capacity == 0) {
         this.hashes = xwa.a;
         this.array = xwa.b;
      } else {
         this.hashes = new int[capacity];
         this.array = new Object[capacity << 1];
      }

      this.size = 0;
   }

   // Bit 0 of the mask selects the default capacity of 0.
   public SimpleArrayMap(int capacity, int mask, tbb marker) {
      this((mask & 1) != 0 ? 0 : capacity);
   }

   public final boolean containsKey(Object key) {
      return this.indexOfKey(key) >= 0;
   }

   public final Object get(Object key) {
      int index = this.indexOfKey(key);
      // A value sits one slot after its key, so index 3 reads array[7].
      return index >= 0 ? this.array[(index << 1) + 1] : null;
   }

   /**
    * Returns the entry index, or a negative value on a miss. That value is -1 for an empty map,
    * the search's own negative result when no hash matches, or ~end, the position just past the
    * run of equal hashes. The scan goes forward from the search hit, then backward, because equal
    * hashes can lie on both sides. Example: hashes [5,7,7,7], hit at 2, key absent: indexes 2 and
    * 3 fail, end reaches 4, index 1 fails, index 0 has hash 5, so the result is ~4 = -5.
    */
   public final int indexOf(Object key, int hash) {
      int count = this.size;
      if (count == 0) {
         return -1;
      } else {
         int index = xwa.a(this.hashes, count, hash);
         if (index < 0) {
            return index;
         } else if (kpd.b(key, this.array[index << 1])) {
            return index;
         } else {
            int end = index;

            while(true) {
               ++end;
               if (end >= count || this.hashes[end] != hash) {
                  for(int i = index - 1; i >= 0 && this.hashes[i] == hash; --i) {
                     if (kpd.b(key, this.array[i << 1])) {
                        return i;
                     }
                  }

                  return ~end;
               }

               if (kpd.b(key, this.array[end << 1])) {
                  return end;
               }
            }
         }
      }
   }

   public final int indexOfKey(Object key) {
      // A null key has no hashCode, so it is looked up under hash 0 and matched by identity with
      // null.
      return key == null ? this.indexOfNull() : this.indexOf(key, key.hashCode());
   }

   public final int indexOfNull() {
      int count = this.size;
      if (count == 0) {
         return -1;
      } else {
         int index = xwa.a(this.hashes, count, 0);
         if (index < 0) {
            return index;
         } else if (this.array[index << 1] == null) {
            return index;
         } else {
            int end = index;

            while(true) {
               ++end;
               if (end >= count || this.hashes[end] != 0) {
                  for(int i = index - 1; i >= 0 && this.hashes[i] == 0; --i) {
                     if (this.array[i << 1] == null) {
                        return i;
                     }
                  }

                  return ~end;
               }

               if (this.array[end << 1] == null) {
                  return end;
               }
            }
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         try {
            if (other instanceof SimpleArrayMap) {
               SimpleArrayMap otherMap = (SimpleArrayMap)other;
               int count = this.size;
               if (count != otherMap.size) {
                  return false;
               }

               for(int i = 0; i < count; ++i) {
                  Object key = this.keyAt(i);
                  Object value = this.valueAt(i);
                  Object otherValue = otherMap.get(key);
                  if (value == null) {
                     if (otherValue != null || !otherMap.containsKey(key)) {
                        return false;
                     }
                  } else if (!kpd.b(value, otherValue)) {
                     return false;
                  }
               }

               return true;
            } else if (!(other instanceof Map)) {
               return false;
            } else if (this.size != ((Map)other).size()) {
               return false;
            } else {
               int count = this.size;

               for(int i = 0; i < count; ++i) {
                  Object key = this.keyAt(i);
                  Object value = this.valueAt(i);
                  Object otherValue = ((Map)other).get(key);
                  if (value == null) {
                     if (otherValue != null) {
                        return false;
                     }

                     if (!((Map)other).containsKey(key)) {
                        return false;
                     }
                  } else if (!kpd.b(value, otherValue)) {
                     return false;
                  }
               }

               return true;
            }
         } catch (ClassCastException e) {
            return false;
         } catch (NullPointerException e) {
            return false;
         }
      }
   }

   public final boolean isEmpty() {
      return this.size <= 0;
   }

   public final Object keyAt(int index) {
      return this.array[index << 1];
   }

   public final Object valueAt(int index) {
      return this.array[(index << 1) + 1];
   }

   @Override
   public int hashCode() {
      // Sums the value hash XOR the stored key hash for each entry. This is the same per-entry
      // formula java.util.Map uses, so the result does not depend on entry order.
      int[] hashes = this.hashes;
      Object[] array = this.array;
      int count = this.size;
      int valueIndex = 1;
      int i = 0;
      int result = 0;

      while(i < count) {
         Object value = array[valueIndex];
         int hash = hashes[i];
         result += (value != null ? value.hashCode() : 0) ^ hash;
         ++i;
         valueIndex += 2;
      }

      return result;
   }

   @Override
   public String toString() {
      if (this.isEmpty()) {
         return "{}";
      } else {
         // 28 characters per entry is only the starting capacity; the builder grows as needed.
         StringBuilder buffer = new StringBuilder(this.size * 28);
         buffer.append('{');
         int count = this.size;

         for(int i = 0; i < count; ++i) {
            if (i > 0) {
               buffer.append(", ");
            }

            Object key = this.keyAt(i);
            // A map that contains itself prints "(this Map)" for that key or value instead of
            // recursing forever.
            if (key != this) {
               buffer.append(key);
            } else {
               buffer.append("(this Map)");
            }

            buffer.append('=');
            Object value = this.valueAt(i);
            if (value != this) {
               buffer.append(value);
            } else {
               buffer.append("(this Map)");
            }
         }

         return buffer.append('}').toString();
      }
   }
}
