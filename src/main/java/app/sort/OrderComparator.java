package app.sort;

import java.util.Comparator;

import runtime.Preconditions;

/**
 * Comparator over {@link Comparable} values. The {@code order} field selects the direction:
 *   0 → natural order (compare a.compareTo(b))
 *   otherwise → reverse order (compare b.compareTo(a))
 *
 * {@link #NATURAL_ORDER} and {@link #REVERSE_ORDER} are shared instances, and
 * {@code reversed()} returns the opposite one.
 */
public final class OrderComparator implements Comparator {
    /** Natural-order instance. */
    public static final OrderComparator NATURAL_ORDER = new OrderComparator(0);
    /** Reverse-order instance. */
    public static final OrderComparator REVERSE_ORDER = new OrderComparator(1);

    /** Direction selector: 0 = natural, otherwise reverse. */
    public final int order;

    public OrderComparator(int order) {
        this.order = order;
    }

    /**
     * Natural-order branch: {@code a.compareTo(b)}.
     * Reverse-order branch: {@code b.compareTo(a)}.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object a, Object b) {
        // Any nonzero order reverses, so new OrderComparator(7) sorts like REVERSE_ORDER.
        switch (this.order) {
            case 0: {
                // Non-Comparable elements fail this cast with ClassCastException before the null
                // checks run.
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                Preconditions.checkNotNull(ca, "a");
                Preconditions.checkNotNull(cb, "b");
                return ca.compareTo(cb);
            }
            default: {
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                Preconditions.checkNotNull(ca, "a");
                Preconditions.checkNotNull(cb, "b");
                // Swapping operands reverses without negating, so a compareTo result of
                // Integer.MIN_VALUE cannot overflow.
                return cb.compareTo(ca);
            }
        }
    }

    @Override
    public Comparator reversed() {
        // Returns a shared instance instead of wrapping this. Any nonzero order maps to
        // NATURAL_ORDER.
        switch (this.order) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
