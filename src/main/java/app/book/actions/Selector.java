package app.book.actions;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their Integer keys, smallest first (kinds 14 and 15: an index's columns and their orders by seqno). */
public final class Selector implements Comparator<Object> {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
    }
}
