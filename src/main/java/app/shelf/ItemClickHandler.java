package app.shelf;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookGroup;

/** The shelf list's callback for a long press on a book or on a group. */
public interface ItemClickHandler extends ItemClickListener {
    void onItemLongClick(Book book);

    void onItemLongClick(BookGroup bookGroup);
}
