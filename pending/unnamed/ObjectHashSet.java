/*
 * Stores a set of object references with open addressing: one control byte per slot, packed eight
 * to a long, alongside a key array. Insert and remove spread the hash, use the high bits for the
 * start slot, and test the low seven bits against eight control bytes at a time before calling
 * equals. Removal leaves a tombstone byte, and resize rebuilds both arrays by reinserting every
 * live key. size, growthLeft and the control bytes must change together.
 */
package unnamed;

public final class ObjectHashSet extends ObjectSetBase {
    /**
     * Counts the inserts into never-used slots that remain before a rebuild; filling a tombstone
     * does not lower it.
     */
    public int growthLeft;

    public ObjectHashSet(int i) {
        super(null);
        if (i >= 0) {
            allocate(CapacityUtils.capacityFor(i));
            return;
        }
        throw new IllegalArgumentException("Capacity must be a positive value.".toString());
    }

    public ObjectHashSet(int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 0 of mask is set, the given size is ignored and 6 is used instead.
        this((mask & 1) != 0 ? 6 : i);
    }

    public final boolean add(Object obj) {
        int size = size();
        // prepareInsert returns the slot of an equal key if one exists, so a duplicate replaces
        // the stored instance with obj, size stays the same, and add returns false.
        keys[prepareInsert(obj)] = obj;
        return size() != size;
    }

    public final void rehash() {
        if (this.capacity > 8 && Long.compareUnsigned(UnsignedLong.of(UnsignedLong.of(this.size) * 32L), UnsignedLong.of(UnsignedLong.of(this.capacity) * 25L)) <= 0) {
            resize(CapacityUtils.maskFor(this.capacity));
        } else {
            resize(CapacityUtils.maskFor(this.capacity));
        }
    }

    public final void clear() {
        this.size = 0;
        long[] jArr = this.metadata;
        // Refills the control words with the constant allocateControl uses, writes 255 back at
        // index capacity as the end marker, and nulls every key. The refill is skipped when
        // metadata is the shared empty array.
        if (jArr != CapacityUtils.EMPTY_GROUPS) {
            ArrayUtils.fill$default(jArr, -9187201950435737472L, 0, 0, 6, null);
            long[] jArr2 = this.metadata;
            int i = this.capacity;
            int i2 = i >> 3;
            long j = jArr2[i2];
            long j2 = 255L << ((i & 7) << 3);
            jArr2[i2] = (j & (~j2)) | j2;
        }
        ArrayUtils.fillRange(this.keys, (Object) null, 0, this.capacity);
        updateGrowthLeft();
    }

    public final int prepareInsert(Object obj) {
        int hashCode;
        if (obj != null) {
            hashCode = obj.hashCode();
        } else {
            hashCode = 0;
        }
        // Folds the upper half into the lower so hash2, the low seven bits kept in the control
        // byte, also depends on the high bits; hash1 picks the start slot.
        int hash = hashCode ^ hashCode >>> 16;
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int capacity = this.capacity;
        int index = hash1 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int slot = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[slot] >>> shift;
            // Loads eight control bytes starting at index even when they cross a word boundary.
            // When shift is 0, the mask made from -shift is 0 and drops the second word, which a
            // shift by 64 would otherwise leave unchanged.
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2 = hash2;
            long matches = group ^ h2 * 72340172838076673L;
            // Each set bit marks a byte that may equal hash2; every candidate is checked with
            // areEqual, so a false hit costs only one comparison.
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int candidate = index + (Long.numberOfTrailingZeros(bits) >> 3) & capacity;
                if (Intrinsics.areEqual(this.keys[candidate], obj)) {
                    return candidate;
                }
            }
            // the group holds an empty slot, so the key is absent
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // Of the marker bytes used here (128 empty, 254 tombstone, 255 end), only 128
                // passes the test above, so probing stops only at a never-used slot. The key then
                // takes the first empty or tombstone slot on its probe path.
                int target = findFirstEmpty(hash1);
                // A rebuild happens only when growthLeft is 0 and the chosen slot is not a
                // tombstone; afterwards the slot is found again in the new arrays.
                if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    rehash();
                    target = findFirstEmpty(hash1);
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] metadata1 = this.metadata;
                int targetSlot = target >> 3;
                long targetWord = metadata1[targetSlot];
                int targetShift = (target & 7) << 3;
                this.growthLeft = growthLeft - ((targetWord >> targetShift & 0xffL) == 128L ? 1 : 0);
                metadata1[targetSlot] = targetWord & ~(255L << targetShift) | h2 << targetShift;
                int capacity1 = this.capacity;
                // Writes the same byte to a mirror after the end, so a group read near the end
                // wraps around. With capacity 7, slot 0 maps to (-7 & 7) + 7 = 8 and slot 6 maps
                // to 14.
                int cloned = (target - 7 & capacity1) + (capacity1 & 7);
                int clonedSlot = cloned >> 3;
                int clonedShift = (cloned & 7) << 3;
                metadata1[clonedSlot] = ~(255L << clonedShift) & metadata1[clonedSlot] | h2 << clonedShift;
                return target;
            }
            // There is no empty byte in this group, so the step grows by 8 each round, giving
            // offsets 8, 24 and 48 from the start.
            probeOffset += 8;
            index = index + probeOffset & capacity;
        }
    }

    public final int findFirstEmpty(int hash1) {
        int capacity = this.capacity;
        int index = hash1 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int slot = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[slot] >>> shift;
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Keeps bytes whose top bit is set and lowest bit is clear: 128 and 254 pass but 255
            // does not, so tombstones get reused and the end marker is passed over.
            long empties = group & ~group << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return index + (Long.numberOfTrailingZeros(empties) >> 3) & capacity;
            }
            probeOffset += 8;
            index = index + probeOffset & capacity;
        }
    }

    public final void updateGrowthLeft() {
        this.growthLeft = CapacityUtils.growthLimit(getCapacity()) - this.size;
    }

    public final void allocateControl(int newCapacity) {
        long[] metadata;
        if (newCapacity == 0) {
            metadata = CapacityUtils.EMPTY_GROUPS;
        } else {
            // Allocates one word per 8 slots plus one extra word, so reading slot + 1 is always in
            // range. With capacity 7, (22 & ~7) >> 3 gives 2 words.
            metadata = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayUtils.fill$default(metadata, -9187201950435737472L, 0, 0, 6, null);
        }
        this.metadata = metadata;
        int slot = newCapacity >> 3;
        long word = metadata[slot];
        // Puts 255 at index capacity. hash2 never equals 255 and findFirstEmpty rejects 255, so
        // this slot is never matched and never chosen.
        long mask = 255L << ((newCapacity & 7) << 3);
        metadata[slot] = word & ~mask | mask;
        updateGrowthLeft();
    }

    public final void allocate(int newCapacity) {
        int max;
        if (newCapacity > 0) {
            max = Math.max(7, CapacityUtils.nextPowerOfTwo(newCapacity));
        } else {
            max = 0;
        }
        this.capacity = max;
        allocateControl(max);
        this.keys = new Object[max];
    }

    public final boolean remove(Object obj) {
        boolean removed = false;
        int hashCode;
        if (obj != null) {
            hashCode = obj.hashCode();
        } else {
            hashCode = 0;
        }
        int hash = hashCode ^ hashCode >>> 16;
        int hash2 = hash & 0x7f;
        int capacity = this.capacity;
        int index = hash >>> 7 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int slot = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[slot] >>> shift;
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int found;
                if (bits != 0L) {
                    found = (Long.numberOfTrailingZeros(bits) >> 3) + index & capacity;
                    if (!Intrinsics.areEqual(this.keys[found], obj)) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // An empty byte in the group ends the search with found = -1, so remove
                    // returns false; otherwise probing goes on to the next group.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & capacity;
                        break;
                    }
                    found = -1;
                }
                if (found >= 0) {
                    removed = true;
                }
                if (removed) {
                    eraseSlot(found);
                }
                return removed;
            }
        }
    }

    public final void eraseSlot(int index) {
        this.size--;
        long[] metadata = this.metadata;
        int slot = index >> 3;
        int shift = (index & 7) << 3;
        // Marks the slot with tombstone 254 instead of empty so later probes keep going past it;
        // growthLeft is not changed.
        metadata[slot] = metadata[slot] & ~(255L << shift) | 254L << shift;
        int capacity = this.capacity;
        int cloned = (index - 7 & capacity) + (capacity & 7);
        int clonedSlot = cloned >> 3;
        int clonedShift = (cloned & 7) << 3;
        metadata[clonedSlot] = metadata[clonedSlot] & ~(255L << clonedShift) | 254L << clonedShift;
        this.keys[index] = null;
    }

    public final void resize(int newCapacity) {
        long[] oldMetadata = this.metadata;
        Object[] oldKeys = this.keys;
        int oldCapacity = this.capacity;
        // allocate recomputes growthLeft from the current size, and that size already counts the
        // keys about to be moved.
        allocate(newCapacity);
        Object[] newKeys = this.keys;
        for (int i = 0; i < oldCapacity; i++) {
            // Only bytes below 128 hold keys. Each key is placed with findFirstEmpty and no
            // equality check, since the old keys are already distinct.
            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                Object obj = oldKeys[i];
                int hashCode;
                if (obj != null) {
                    hashCode = obj.hashCode();
                } else {
                    hashCode = 0;
                }
                int hash = hashCode ^ hashCode >>> 16;
                int target = findFirstEmpty(hash >>> 7);
                long h2 = hash & 0x7f;
                long[] metadata = this.metadata;
                int slot = target >> 3;
                int shift = (target & 7) << 3;
                metadata[slot] = metadata[slot] & ~(255L << shift) | h2 << shift;
                int capacity = this.capacity;
                int cloned = (target - 7 & capacity) + (capacity & 7);
                int clonedSlot = cloned >> 3;
                int clonedShift = (cloned & 7) << 3;
                metadata[clonedSlot] = ~(255L << clonedShift) & metadata[clonedSlot] | h2 << clonedShift;
                newKeys[target] = obj;
            }
        }
    }
}
