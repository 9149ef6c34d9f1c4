package app.shelf;

/** The shelf list's callback for its rows (books and groups). */
public interface ItemClickListener {
}
