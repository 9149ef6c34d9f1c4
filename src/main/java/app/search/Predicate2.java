/*
 * Compares two values by the Comparable key that selector gives for each.
 */
package app.search;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Orders values by the key the selector gives for each, nulls first. */
public final class Predicate2 implements Comparator<Object> {
    public final Object selector;
    public final int kind;

    public Predicate2(Object selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // selector must be a one-argument Kotlin function whose keys are mutually Comparable, or
        // this throws ClassCastException.
        Function1 key = (Function1) selector;
        // compareValues orders a null key first. A null key against 3 gives a negative result, and
        // two null keys give 0.
        return ComparisonsKt.compareValues((Comparable) key.invoke(a), (Comparable) key.invoke(b));
    }
}
