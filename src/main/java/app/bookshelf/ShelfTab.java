package app.bookshelf;

/**
 * Marker interface.
 */
public interface ShelfTab {

}
