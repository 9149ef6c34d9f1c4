package collect;

import com.google.common.collect.UnmodifiableListIterator;

/** Guava's iterator of an immutable list. */
public final class SequenceIterator {
    public final UnmodifiableListIterator iterator;

    public SequenceIterator(UnmodifiableListIterator iterator) {
        this.iterator = iterator;
    }
}
