/*
 * Immutable key made of an item and four numbers, compared and hashed on all five fields; item
 * must be non-null because equals and hashCode call methods on it. The shorter constructors set
 * kind and offset to -1, set size to -1 when it is omitted, and set value to -1 unless it is
 * given.
 */
package io.cursor;

public final class ItemKey {

    public final Object item;
    public final int kind;
    public final int offset;
    public final long size;

    public final int value;

    public final boolean hasPeriodIndex() {
        return kind != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey key = (ItemKey) obj;
        return this.item.equals(key.item) && this.kind == key.kind && this.offset == key.offset && this.size == key.size && this.value == key.value;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of size enter the hash.
        return ((((((((this.item.hashCode() + 527) * 31) + this.kind) * 31) + this.offset) * 31) + ((int) this.size)) * 31) + this.value;
    }

    public ItemKey(Object obj) {
        this(-1L, obj);
    }

    public ItemKey(long j, Object obj) {
        this(obj, -1, -1, j, -1);
    }

    public ItemKey(long j, Object obj, int i) {
        this(obj, -1, -1, j, i);
    }

    public ItemKey(Object obj, int i, int i2, long j, int i3) {
        this.item = obj;
        this.kind = i;
        this.offset = i2;
        this.size = j;
        this.value = i3;
    }

    /**
     * Returns this when the item is equal, else a copy with all other fields kept.
     */
    public final ItemKey withItem(Object obj) {
        return this.item.equals(obj) ? this : new ItemKey(obj, this.kind, this.offset, this.size, this.value);
    }
}
