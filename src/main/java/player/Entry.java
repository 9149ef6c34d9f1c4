package player;

/** One entry of a snapshot, with its value. */
public class Entry {
    public final Object value;

    public Entry(Object value) {
        this.value = value;
    }
}
