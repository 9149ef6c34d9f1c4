package app.book.actions;

/**
 * Empty type for the adapter callback; BookActionClickListener casts it to BookDownloadActivity.
 */
public interface Marker {
}
