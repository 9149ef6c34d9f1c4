/*
 * Singleton comparator that delegates to the first argument's compareTo and throws
 * ClassCastException if that argument is not Comparable.
 */
package reflectutil;

import java.util.Comparator;

/**
 * Compare with standard java order.
 */
public enum NaturalComparator implements Comparator {
    INSTANCE;

    NaturalComparator() {}

    @Override
    public int compare(Object o1, Object o2) {
        return ((Comparable) o1).compareTo(o2);
    }

}
