/*
 * Immutable pair of Integers kept in ascending order, so both argument orders give equal ranges.
 * The hash and the text form are computed lazily and cached.
 */
package reflectutil;

import java.io.Serializable;

/** Represent range like [a..b]. */
public final class Range implements Serializable {
    public final NaturalComparator comparator;
    public final Integer lower, upper;
    /**
     * The transient caches are not serialized, so after deserialization they start empty and are
     * recomputed on first use.
     */
    public transient int cachedHash;
    public transient String cachedString;

    /** Create sort element pair. compare(from,to) -1 or 0. (a,b) == (b,a) */
    public Range(Integer from, Integer to) {
        comparator = NaturalComparator.INSTANCE;
        // A compareTo result below 1 means from is not greater than to, so Range(5, 2) is stored
        // as lower 2 and upper 5. A null bound throws NullPointerException.
        if (from.compareTo(to) < 1) {
            lower = from;
            upper = to;
        } else {
            lower = to;
            upper = from;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        //NPE、类型判断
        if (obj == null || obj.getClass() != Range.class) {
            return false;
        }
        final Range that = (Range) obj;
        // 比较相关属性，若所有属性都满足条件，则两个对象相同
        return this.lower.equals(that.lower) && this.upper.equals(that.upper);
    }

    @Override
    public int hashCode() {
        int hash = cachedHash;
        //defaults to 0, may have cache miss multiple times, but not a big problem.
        if (hash == 0) {
            hash = Range.class.hashCode() + 17 * 37;
            hash = 37 * hash + this.lower.hashCode();
            hash = 37 * hash + this.upper.hashCode();
            cachedHash = hash;
        }
        return hash;
    }

    @Override
    public String toString() {
        if (cachedString == null)
            cachedString = "[" + lower + ".." + upper + "]";
        return cachedString;
    }

}
