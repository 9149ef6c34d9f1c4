package base;

/** Kotlin's Pair (values.CollectionHolder) under the name the import view model uses. */
public final class CollectionHolder extends values.CollectionHolder {
    public CollectionHolder(Object first, Object second) {
        super(first, second);
    }
}
