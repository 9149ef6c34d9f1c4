/*
 * Holds an immutable, serializable pair of two objects, with equality, hashing and display all
 * based on both elements.
 */
package util.tuple;

import java.io.Serializable;

import app.compat2.CompatUtils;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Pair)) return false;
        Pair that = (Pair) o;
        // Null elements are equal only to null, and non-null ones are compared with their own
        // equals.
        return (this.first == null ? that.first == null : this.first.equals(that.first))
                && (this.second == null ? that.second == null : this.second.equals(that.second));
    }

    @Override
    public final int hashCode() {
        int hash = 0;

        // Folds first, then second, into the hash before a final mix, using the same two fields
        // that equals compares.
        hash = CompatUtils.hashCombineObject(hash, this.first);
        hash = CompatUtils.hashCombineObject(hash, this.second);

        hash = CompatUtils.hashMix(hash, 2);

        return hash;
    }

    @Override
    public final String toString() {
        // A null element prints as "null", so a pair of two nulls shows as "(null, null)".
        return String.format("(%s, %s)", this.first, this.second);
    }
}
