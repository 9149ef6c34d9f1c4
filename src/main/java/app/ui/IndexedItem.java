package app.ui;

/** An item kept at a position of a list; the position moves when items are added or removed before it. */
public class IndexedItem {
    public int position;
}
