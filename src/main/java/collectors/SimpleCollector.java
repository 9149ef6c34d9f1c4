/*
 * Stores the five parts of a java.util.stream Collector and returns each one unchanged from its
 * accessor. A stream's collect call then drives the supplier, accumulator, combiner and finisher
 * given here.
 */
package collectors;

import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;

/** Collector made of the five parts it is given. */
public final class SimpleCollector implements Collector {
    public final Supplier supplier;
    public final BiConsumer accumulator;
    /**
     * Called when a parallel stream merges two partial containers.
     */
    public final BinaryOperator combiner;
    public final Function finisher;
    public final Set characteristics;

    public SimpleCollector(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner, Function finisher, Set characteristics) {
        this.supplier = supplier;
        this.accumulator = accumulator;
        this.combiner = combiner;
        this.finisher = finisher;
        // Streams read this set: when IDENTITY_FINISH is left out, collect applies the finisher to
        // the final container.
        this.characteristics = characteristics;
    }

    @Override
    public Supplier supplier() { return supplier; }

    @Override
    public BiConsumer accumulator() { return accumulator; }

    @Override
    public BinaryOperator combiner() { return combiner; }

    @Override
    public Function finisher() { return finisher; }

    @Override
    public Set characteristics() { return characteristics; }
}
