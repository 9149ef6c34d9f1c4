/*
 * Shares one iterator over Guava's empty immutable list, and copies collections into immutable
 * lists, which reject null elements.
 */
package collect;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class ImmutableSequence {
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator(ImmutableList.of().listIterator());

    public static ImmutableList copyOf(Collection elements) { return ImmutableList.copyOf(elements); }
}
