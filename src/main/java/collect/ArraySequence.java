package collect;

import com.google.common.collect.ImmutableList;

/** Guava's immutable list backed by an array, whose class is not public. */
public final class ArraySequence {
    public static final ArraySequence EMPTY = new ArraySequence(ImmutableList.of());

    public final ImmutableList list;

    public ArraySequence(ImmutableList list) {
        this.list = list;
    }
}
