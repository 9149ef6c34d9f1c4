package sorting;

import java.util.Comparator;

import app.coroutines.NaturalOrderComparator;
import uv.pn.tn.data.entities.Book;

/**
 * The book list's sort orders, chosen by selector: 26 by name, 27 by the stored order, 28 by
 * latest-chapter time (newest first), 29 by the later of latest-chapter and current-chapter time
 * (newest first).
 */
public final class BookSortComparator implements Comparator<Book> {
    public final int selector;

    public BookSortComparator(int n) {
        this.selector = n;
    }

    @Override
    public final int compare(Book book, Book book2) {
        switch (this.selector) {
            case 26:
                return NaturalOrderComparator.compareNatural(book.getName(), book2.getName());
            case 27:
                return Integer.compare(book.getOrder(), book2.getOrder());
            case 28:
                return Long.compare(book2.getLatestChapterTime(), book.getLatestChapterTime());
            default:
                return Long.compare(Math.max(book2.getLatestChapterTime(), book2.getDurChapterTime()),
                        Math.max(book.getLatestChapterTime(), book.getDurChapterTime()));
        }
    }
}
