package base;

/** Kotlin's Pair: the first and second value. */
public final class CollectionHolder {
    public final Object first;
    public final Object second;

    public CollectionHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
