/*
 * An open-addressing hash map that keeps one metadata byte per slot, packed into long words,
 * alongside parallel key and value arrays. A full slot stores the low seven hash bits (below 128),
 * a deleted slot stores 254, and the byte at position capacity is a 255 sentinel. Lookups split
 * the hash: the upper bits choose where probing starts, and the seven low bits are matched against
 * eight bytes per step. growthLeft limits how many empty slots can be claimed before the table is
 * rehashed into a larger capacity.
 */
package unnamed;

public final class ScatterMap extends ScatterMapBase {
  /**
   * Only claiming a slot whose byte is 128 decrements this; reusing a deleted slot costs nothing.
   */
  public int growthLeft;

  public ScatterMap(int initialCapacity) {
    super((DefaultConstructorMarker)null);
    if (initialCapacity < 0) {
      throw new IllegalArgumentException("Capacity must be a positive value.");
    } else {
      this.allocate(ScatterMapSupport.unloadedCapacity(initialCapacity));
    }
  }

  public ScatterMap(int initialCapacity, int mask, DefaultConstructorMarker $constructor_marker) {
    // Bit 0 of mask marks the argument as omitted, giving a default initial capacity of 6.
    this((mask & 1) != 0 ? 6 : initialCapacity);
  }

  /**
   * findIndex calls this when no budget is left, and it rehashes into nextCapacity(capacity).
   */
  public final void growIfNeeded() {
    if (this.capacity > 8
        && Long.compareUnsigned(UnsignedLongs.of(UnsignedLongs.of(this.size) * 32L),
            UnsignedLongs.of(UnsignedLongs.of(this.capacity) * 25L)) <= 0) {
      this.rehash(ScatterMapSupport.nextCapacity(this.capacity));
    } else {
      this.rehash(ScatterMapSupport.nextCapacity(this.capacity));
    }
  }

  public final void clear() {
    this.size = 0;
    long[] metadata = this.metadata;
    // The shared EMPTY_GROUP array is never refilled here; other tables reset to the allocation
    // fill value and get their sentinel rewritten.
    if (metadata != ScatterMapSupport.EMPTY_GROUP) {
      ArrayFill.fillDefault(metadata, -9187201950435737472L, 0, 0, 6, null);
      long[] current = this.metadata;
      int capacity = this.capacity;
      int index = capacity >> 3;
      long word = current[index];
      // Restore the sentinel byte that terminates the metadata
      long sentinel = 255L << ((capacity & 7) << 3);
      current[index] = word & ~sentinel | sentinel;
    }

    // Nulling keys and values releases the entries; growthLeft then returns to the full loaded
    // capacity, because size is now 0.
    ArrayFill.fill(this.values, null, 0, this.capacity);
    ArrayFill.fill(this.keys, null, 0, this.capacity);
    this.updateGrowthLeft();
  }

  public final int findFirstEmpty(int hash) {
    int mask = this.capacity;
    int index = hash & mask;
    int step = 0;

    while (true) {
      long[] metadata = this.metadata;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      // Read a group of eight metadata bytes starting at index
      long low = metadata[word] >>> shift;
      // The next word supplies the bytes beyond the first word. When shift is 0, the shift by 64
      // acts as a shift by 0, so the sign mask zeroes that term and only the first word is used.
      long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
      // Flags bytes whose high bit is set and low bit is clear: 128 (empty) and 254 (deleted), but
      // neither full bytes nor the 255 sentinel.
      long empty = group & ~group << 7 & 0x8080808080808080L;
      if (empty != 0L) {
        return index + (Long.numberOfTrailingZeros(empty) >> 3) & mask;
      }

      // Steps grow by 8 each round, so successive groups start 8, 16, 24 … slots past the previous
      // one.
      step += 8;
      index = index + step & mask;
    }
  }

  public final int findIndex(Object key) {
    int hashCode;
    if (key != null) {
      hashCode = key.hashCode();
    } else {
      hashCode = 0;
    }
    // Folds the high bits into the low half; hash1 picks the probe start and hash2 is the
    // seven-bit value kept in metadata.
    int hash = hashCode ^ hashCode >>> 16;
    int hash1 = hash >>> 7;
    int hash2 = hash & 0x7f;
    int mask = this.capacity;
    int index = hash1 & mask;
    int step = 0;

    while (true) {
      long[] metadata = this.metadata;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      long low = metadata[word] >>> shift;
      long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
      long h2 = hash2;
      long matches = group ^ h2 * 72340172838076673L;

      // Different keys can share hash2, so each candidate byte is confirmed by key equality; bits
      // &= bits - 1 drops the lowest candidate.
      for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
        int slot = index + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
        if (Intrinsics.areEqual(this.keys[slot], key)) {
          return slot;
        }
      }

      // The group holds an empty slot, so the key is absent: claim a slot for it
      if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
        int target = this.findFirstEmpty(hash1);
        // With no budget left, a target that is not a deleted slot forces a grow and a fresh
        // search in the new table.
        if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
          this.growIfNeeded();
          target = this.findFirstEmpty(hash1);
        }

        ++this.size;
        int left = this.growthLeft;
        long[] current = this.metadata;
        int targetWord = target >> 3;
        long value = current[targetWord];
        int targetShift = (target & 7) << 3;
        // Example: claiming a 128 slot moves growthLeft from 3 to 2; claiming a 254 slot leaves it
        // at 3.
        this.growthLeft = left - ((value >> targetShift & 0xffL) == 128L ? 1 : 0);
        current[targetWord] = value & ~(255L << targetShift) | h2 << targetShift;
        int capacity = this.capacity;
        // With capacity 7, slot 2 is mirrored at (-5 & 7) + 7 = 10, past the sentinel at 7, so
        // wrapped group reads see it. With capacity 15, slot 9 maps to (2 & 15) + 7 = 9, which is
        // the slot itself.
        int cloned = (target - 7 & capacity) + (capacity & 7);
        int clonedWord = cloned >> 3;
        int clonedShift = (cloned & 7) << 3;
        current[clonedWord] = ~(255L << clonedShift) & current[clonedWord] | h2 << clonedShift;
        // A negative result, the complement of the new slot, tells callers the key was absent;
        // insertNew flips it back, so -4 becomes slot 3.
        return ~target;
      }

      step += 8;
      index = index + step & mask;
    }
  }

  public final void updateGrowthLeft() {
    this.growthLeft = ScatterMapSupport.loadedCapacity(this.getCapacity()) - this.size;
  }

  public final void allocateControl(int capacity) {
    long[] metadata;
    if (capacity == 0) {
      metadata = ScatterMapSupport.EMPTY_GROUP;
    } else {
      // Example: capacity 7 gives (22 & ~7) >> 3 = 2 words, or 16 bytes: slots 0 to 6, the
      // sentinel at 7, then the mirror bytes.
      metadata = new long[(capacity + 15 & ~7) >> 3];
      ArrayFill.fillDefault(metadata, -9187201950435737472L, 0, 0, 6, null);
    }
    this.metadata = metadata;

    int index = capacity >> 3;
    long word = metadata[index];
    long sentinel = 255L << ((capacity & 7) << 3);
    metadata[index] = word & ~sentinel | sentinel;
    this.updateGrowthLeft();
  }

  public final void allocate(int capacity) {
    // Positive requests are normalized with a floor of 7; zero or less gives an empty table.
    this.capacity = capacity > 0 ? Math.max(7, ScatterMapSupport.normalizeCapacity(capacity)) : 0;
    this.allocateControl(this.capacity);
    this.keys = new Object[this.capacity];
    this.values = new Object[this.capacity];
  }

  public final Object remove(Object key) {
    int step = 0;
    int hashCode;
    if (key != null) {
      hashCode = key.hashCode();
    } else {
      hashCode = 0;
    }
    int hash = hashCode ^ hashCode >>> 16;
    int hash2 = hash & 0x7f;
    int mask = this.capacity;
    int probe = hash >>> 7;

    while (true) {
      int index = probe & mask;
      long[] metadata = this.metadata;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      long low = metadata[word] >>> shift;
      long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
      long matches = hash2 * 72340172838076673L ^ group;
      long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

      while (true) {
        int slot;
        if (bits != 0L) {
          slot = (Long.numberOfTrailingZeros(bits) >> 3) + index & mask;
          if (!Intrinsics.areEqual(this.keys[slot], key)) {
            bits &= bits - 1L;
            continue;
          }
        } else {
          // The probe ends without a match only at a group holding an empty slot; deleted slots
          // keep the search going.
          if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
            step += 8;
            probe = index + step;
            break;
          }
          slot = -1;
        }

        if (slot >= 0) {
          return this.removeAt(slot);
        }
        return null;
      }
    }
  }

  public final Object removeAt(int index) {
    --this.size;
    long[] metadata = this.metadata;
    int word = index >> 3;
    int shift = (index & 7) << 3;
    // Mark the slot and its cloned byte as deleted
    metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
    int capacity = this.capacity;
    int cloned = (index - 7 & capacity) + (capacity & 7);
    int clonedWord = cloned >> 3;
    int clonedShift = (cloned & 7) << 3;
    metadata[clonedWord] = metadata[clonedWord] & ~(255L << clonedShift) | 254L << clonedShift;
    // growthLeft is not restored here, because the slot becomes deleted rather than empty.
    this.keys[index] = null;
    Object[] values = this.values;
    Object value = values[index];
    values[index] = null;
    return value;
  }

  public final void rehash(int capacity) {
    long[] oldMetadata = this.metadata;
    Object[] oldKeys = this.keys;
    Object[] oldValues = this.values;
    int oldCapacity = this.capacity;
    this.allocate(capacity);
    Object[] newKeys = this.keys;
    Object[] newValues = this.values;

    for (int i = 0; i < oldCapacity; i++) {
      // Only full slots carry a value below 0x80
      if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
        Object key = oldKeys[i];
        int hashCode;
        if (key != null) {
          hashCode = key.hashCode();
        } else {
          hashCode = 0;
        }

        int hash = hashCode ^ hashCode >>> 16;
        // Old keys are already distinct, so each full entry goes straight to the first free slot
        // of its probe chain, without key comparisons. size is unchanged, and allocate has already
        // set growthLeft to the loaded capacity minus size.
        int target = this.findFirstEmpty(hash >>> 7);
        long h2 = hash & 0x7f;
        long[] metadata = this.metadata;
        int targetWord = target >> 3;
        int targetShift = (target & 7) << 3;
        metadata[targetWord] = metadata[targetWord] & ~(255L << targetShift) | h2 << targetShift;
        int newCapacity = this.capacity;
        int cloned = (target - 7 & newCapacity) + (newCapacity & 7);
        int clonedWord = cloned >> 3;
        int clonedShift = (cloned & 7) << 3;
        metadata[clonedWord] = metadata[clonedWord] & ~(255L << clonedShift) | h2 << clonedShift;
        newKeys[target] = key;
        newValues[target] = oldValues[i];
      }
    }

  }

  public final void insertNew(Object key, Object value) {
    // An existing key's slot is overwritten in place; a new key lands in the slot that findIndex
    // just claimed.
    int index = this.findIndex(key);
    if (index < 0) {
      index ^= 0xffffffff;
    }

    this.keys[index] = key;
    this.values[index] = value;
  }
}
