/*
 * Restricts equality to EqualityWrapper instances holding equal values, keeping the inherited
 * hashCode.
 */
package app.sqlite;

public final class EqualityWrapper extends ValueWrapper {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EqualityWrapper && super.equals(obj);
    }
}
