/*
 * Two-stage comparators, chosen by kind, that run a primary comparator and use a second key only
 * on a tie. Kind 0 uses a WebDavService ordering, then the chapter word count parsed through a
 * BookRepository. Other kinds use a SearchOrderComparator, then a CP sort key of each book source
 * URL.
 */
package app.chapter;

import app.util.CompatUtils;

import bc.CP;

import java.util.Comparator;

import uv.pn.tn.data.entities.BookSourcePart;
import uv.pn.tn.data.entities.SearchBook;

public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Comparator comparator;
    public final Object context;

    public ChainedComparator(Comparator comparator, Object obj, int i) {
        this.kind = i;
        this.comparator = comparator;
        this.context = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.context;
        Comparator comparator = this.comparator;
        switch (i) {
            case 0:
                int iCompare = ((WebDavService) comparator).compare(obj, obj2);
                if (iCompare != 0) {
                    return iCompare;
                }
                BookRepository bookRepository = (BookRepository) obj3;
                // The parsed counts go in second-book-first, so larger counts sort earlier. With
                // 500 for obj and 2000 for obj2, the call compares 2000 with 500 and gives a
                // positive result, so obj2 sorts ahead of obj.
                return CompatUtils.compareNullsFirst(Integer.valueOf(BookRepository.parseWordCount(bookRepository, ((SearchBook) obj2).getChapterWordCountText())), Integer.valueOf(BookRepository.parseWordCount(bookRepository, ((SearchBook) obj).getChapterWordCountText())));
            default:
                int iCompare2 = ((SearchOrderComparator) comparator).compare(obj, obj2);
                // On a tie, the CP sort keys of the two source URLs are compared with obj first,
                // which is ascending order.
                return iCompare2 == 0 ? CompatUtils.compareNullsFirst(((CP) obj3).sortKey(((BookSourcePart) obj).getBookSourceUrl()), ((CP) obj3).sortKey(((BookSourcePart) obj2).getBookSourceUrl())) : iCompare2;
        }
    }
}
