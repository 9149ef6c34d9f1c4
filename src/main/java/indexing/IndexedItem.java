package indexing;

/** An item that carries the index it was found at. */
public class IndexedItem {
    public int index;
}
