/*
 * Hash set of non-null objects using open addressing with linear probing in a power-of-two array.
 * Each hash is scrambled by multiplying by a fixed constant and XOR-ing the high 16 bits into the
 * low ones, and the mask then picks a home slot. add grows the table by doubling through rehash
 * once size reaches three quarters of capacity. remove uses backward-shift deletion, so no
 * tombstones are left and a null slot always ends a probe run. The variant field only picks a
 * switch branch, and in each method both branches compute the same result.
 */
package io.reactivex.internal.util;

public final class ObjectHashSet {
    public final float loadFactor;
    /**
     * Always capacity minus 1, so masking with it wraps an index into the table.
     */
    public int mask;
    /**
     * Number of stored elements, and also the number of non-null slots, which rehash relies on.
     */
    public int size;
    public Object[] slots;
    public int variant;
    /**
     * When size reaches this value after an insert, the table doubles.
     */
    public int threshold;

    public ObjectHashSet(int variant) {
        // Variant 1 stays 1 and any other value becomes 0.
        this(variant == 1 ? 1 : 0, 0);
    }

    public ObjectHashSet(int variant, int sizes) {
        this.variant = variant;
        switch (variant) {
            case 0 : {
                this.loadFactor = 0.75f;
                // The second argument is not used; the table always starts with 16 slots
                int n = 1 << 32 - Integer.numberOfLeadingZeros(15);
                this.mask = n - 1;
                // numberOfLeadingZeros(15) is 28, so n = 1 << 4 = 16, the mask is 15 and the
                // threshold is (int)(16 * 0.75) = 12.
                this.threshold = (int) ((float) n * this.loadFactor);
                this.slots = new Object[n];
                return;
            }
            default: {
                this.loadFactor = 0.75f;
                int n = 1 << 32 - Integer.numberOfLeadingZeros(15);
                this.mask = n - 1;
                this.threshold = (int) ((float) n * this.loadFactor);
                this.slots = new Object[n];
                return;
            }
        }
    }

    /**
     * Adds value unless an equal element is already present. A null value throws
     * NullPointerException at hashCode.
     */
    public final void add(Object value) {
        switch (variant) {
            case 0: {
                Object[] objs = this.slots;
                int m = this.mask;
                // The mask keeps only the low bits, which is why the high half is folded in first.
                // Without that fold, hashes that differ only in their high bits would share a
                // slot.
                int h = value.hashCode() * (-1640531527);
                h ^= h >>> 16;
                int pos = h & m;
                Object curr = objs[pos];
                if (curr != null) {
                    if (curr.equals(value)) {
                        return;
                    }
                    do {
                        // Steps to the next slot, wrapping from 15 to 0 in a 16-slot table. The
                        // loop must end because the threshold keeps at least one slot empty.
                        pos = pos + 1 & m;
                        curr = objs[pos];
                        if (curr == null) {
                            break;
                        }
                    } while (!curr.equals(value));
                    // A non-null curr here means the loop stopped on an equal element, so this is
                    // a duplicate and nothing changes.
                    if (curr != null) {
                        return;
                    }
                }
                objs[pos] = value;
                int s = this.size + 1;
                this.size = s;
                // In a 16-slot table, the 12th distinct add gives size 12, which triggers a
                // doubling to 32 slots with a threshold of 24.
                if (s >= this.threshold) {
                    rehash();
                    return;
                }
                return;
            }
            default: {
                Object[] objs = this.slots;
                int m = this.mask;
                int h = value.hashCode() * (-1640531527);
                h ^= h >>> 16;
                int pos = h & m;
                Object curr = objs[pos];
                if (curr != null) {
                    if (curr.equals(value)) {
                        return;
                    }
                    do {
                        pos = pos + 1 & m;
                        curr = objs[pos];
                        if (curr == null) {
                            break;
                        }
                    } while (!curr.equals(value));
                    if (curr != null) {
                        return;
                    }
                }
                objs[pos] = value;
                int s = this.size + 1;
                this.size = s;
                if (s >= this.threshold) {
                    rehash();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Moves every element into a table twice the size, recomputing each home slot with the new
     * mask. The elements are already distinct, so no equals checks are needed.
     */
    public final void rehash() {
        switch (variant) {
            case 0: {
                Object[] objs = this.slots;
                int n = objs.length;
                int newMask;
                int newCapacity = n << 1;
                newMask = newCapacity - 1;
                Object[] newSet = new Object[newCapacity];
                int remaining = this.size;
                // Loops exactly size times, and each pass relocates one element.
                while (true) {
                    int remainingAfter = remaining - 1;
                    if (remaining == 0) {
                        break;
                    }
                    // Walks the old array from the top down to the next occupied slot. This relies
                    // on size matching the number of non-null slots; otherwise the index would run
                    // below 0.
                    while (true) {
                        n--;
                        if (objs[n] != null) {
                            break;
                        }
                    }
                    int h = objs[n].hashCode() * (-1640531527);
                    h ^= h >>> 16;
                    int pos = h & newMask;
                    if (newSet[pos] != null) {
                        do {
                            // Subtracting -1 steps one slot forward, wrapping through the new
                            // mask.
                            pos = pos - (-1) & newMask;
                            if (newSet[pos] == null) {
                                break;
                            }
                        } while (true);
                    }
                    newSet[pos] = objs[n];
                    remaining = remainingAfter;
                }
                // The three fields are replaced only after the copy finishes.
                this.mask = newMask;
                this.threshold = (int) ((float) newCapacity * this.loadFactor);
                this.slots = newSet;
                return;
            }
            default: {
                Object[] objs = this.slots;
                int n = objs.length;
                int newMask;
                int newCapacity = n << 1;
                newMask = newCapacity - 1;
                Object[] newSet = new Object[newCapacity];
                int remaining = this.size;
                while (true) {
                    int remainingAfter = remaining - 1;
                    if (remaining == 0) {
                        break;
                    }
                    while (true) {
                        n--;
                        if (objs[n] != null) {
                            break;
                        }
                    }
                    int h = objs[n].hashCode() * (-1640531527);
                    h ^= h >>> 16;
                    int pos = h & newMask;
                    if (newSet[pos] != null) {
                        do {
                            pos = pos - (-1) & newMask;
                            if (newSet[pos] == null) {
                                break;
                            }
                        } while (true);
                    }
                    newSet[pos] = objs[n];
                    remaining = remainingAfter;
                }
                this.mask = newMask;
                this.threshold = (int) ((float) newCapacity * this.loadFactor);
                this.slots = newSet;
                return;
            }
        }
    }

    /**
     * Returns false when value is absent, since the search stops at the first empty slot on its
     * probe path.
     */
    public final boolean remove(Object value) {
        switch (variant) {
            case 0: {
                Object[] objs = this.slots;
                int m = this.mask;
                int h = value.hashCode() * (-1640531527);
                h ^= h >>> 16;
                int pos = h & m;
                Object curr = objs[pos];
                if (curr != null) {
                    if (curr.equals(value)) {
                        // shiftBackward both decrements size and fills the hole, so remove does
                        // neither itself.
                        shiftBackward(pos, m, objs);
                        return true;
                    }
                    do {
                        // Follows the same probe path as add; reaching an empty slot proves the
                        // value is absent.
                        pos = pos - (-1) & m;
                        curr = objs[pos];
                        if (curr == null) {
                            return false;
                        }
                    } while (!curr.equals(value));
                    shiftBackward(pos, m, objs);
                    return true;
                }
                return false;
            }
            default: {
                Object[] objs = this.slots;
                int m = this.mask;
                int h = value.hashCode() * (-1640531527);
                h ^= h >>> 16;
                int pos = h & m;
                Object curr = objs[pos];
                if (curr != null) {
                    if (curr.equals(value)) {
                        shiftBackward(pos, m, objs);
                        return true;
                    }
                    do {
                        pos = pos - (-1) & m;
                        curr = objs[pos];
                        if (curr == null) {
                            return false;
                        }
                    } while (!curr.equals(value));
                    shiftBackward(pos, m, objs);
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Removes the element at pos and closes the gap. It scans forward through the run, and an
     * occupant moves back into the hole only if its home slot r is cyclically outside the range
     * from the hole (exclusive) to its current slot (inclusive). Moving it then keeps it reachable
     * from its home. Each move leaves a new hole further on, and the scan ends at the first empty
     * slot, which marks the last hole null.
     */
    public final void shiftBackward(int pos, int m, Object[] set) {
        switch (variant) {
            case 0: {
                // Decremented before shifting, since exactly one element leaves whatever the
                // outcome.
                this.size--;
                while (true) {
                    int last = pos;
                    pos = last + 1;
                    while (true) {
                        pos &= m;
                        Object curr = set[pos];
                        if (curr == null) {
                            set[last] = null;
                            return;
                        }
                        // Recomputes the occupant's home slot with the same mixing add uses.
                        int h = curr.hashCode() * (-1640531527);
                        int k = h ^ h >>> 16;
                        int r = k & m;
                        // With last 3 and m 15: an occupant at 5 with home 3 moves, because 3 >=
                        // 3. An occupant at 4 with home 4 stays, because 4 is neither <= 3 nor >
                        // 4. In the wrapped case with last 14 and pos 1, home 13 moves and home 15
                        // stays.
                        if (last <= pos ? last >= r || r > pos : last >= r && r > pos) {
                            set[last] = curr;
                            break;
                        }
                        pos++;
                    }
                }
            }
            // Same algorithm as the branch above, with pos as the hole and next as the scan index.
            default: {
                this.size--;
                while (true) {
                    int next = pos + 1;
                    while (true) {
                        next &= m;
                        Object curr = set[next];
                        if (curr == null) {
                            set[pos] = null;
                            return;
                        }
                        int h = curr.hashCode() * (-1640531527);
                        int k = h ^ h >>> 16;
                        int r = k & m;
                        // On a move, the occupant's old slot becomes the new hole and scanning
                        // resumes after it.
                        if (pos <= next ? pos >= r || r > next : pos >= r && r > next) {
                            set[pos] = curr;
                            pos = next;
                            break;
                        }
                        next++;
                    }
                }
            }
        }
    }
}
