/*
 * Orders values by the first comparator and uses the second only on a tie; for example, first
 * returning 0 and second returning -1 gives -1.
 */
package app.sort;

import java.util.Comparator;

/** Composite: {@code first.compare(a,b)} then {@code second.compare(a,b)} if 0. */
public final class ChainedComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;
    public ChainedComparator(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }
    @Override public final int compare(Object a, Object b) {
        int r = first.compare(a, b);
        return (r == 0) ? second.compare(a, b) : r;
    }
}
