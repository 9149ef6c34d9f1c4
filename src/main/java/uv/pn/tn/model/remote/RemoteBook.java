package uv.pn.tn.model.remote;

/** A book file in the "books" folder of the WebDAV server, and whether a book of that file is on the shelf. */
public final class RemoteBook {
    public final String filename;
    private final boolean onBookShelf;

    public RemoteBook(String filename, boolean onBookShelf) {
        this.filename = filename;
        this.onBookShelf = onBookShelf;
    }

    public boolean isOnBookShelf() {
        return onBookShelf;
    }
}
