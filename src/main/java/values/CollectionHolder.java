package values;

/** Kotlin's Pair as the explore list's change payloads hold it: a key and its value. */
public class CollectionHolder {
    public final Object first;
    public final Object second;

    public CollectionHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
