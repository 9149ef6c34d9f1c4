/*
 * Sorts Book objects by one of four keys chosen by the selector fixed at construction: ascending
 * order, newest latest-chapter time first, newest of latest-chapter or current-chapter time first,
 * or newest current-chapter time first. Newest-first orders come from passing obj2 before obj to
 * compareValues.
 */
package app.bookshelf;

import java.util.Comparator;

import uv.pn.tn.data.entities.Book;
import kotlin.comparisons.ComparisonsKt;

/**
 * Book comparators dispatching on selector value.
 */
public final class BookComparator implements Comparator {
    public final int selector;

    public BookComparator(int n) {
        this.selector = n;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Any selector other than 0, 1 or 2 falls to the default branch, so it sorts by
        // current-chapter time.
        switch (this.selector) {
            case 0: {
                return ComparisonsKt.compareValues(((Book) obj).getOrder(),
                        ((Book) obj2).getOrder());
            }
            case 1: {
                return ComparisonsKt.compareValues(((Book) obj2).getLatestChapterTime(),
                        ((Book) obj).getLatestChapterTime());
            }
            case 2: {
                // Each book ranks by the larger of its two times. For example, latest 100 and
                // current 300 ranks as 300, ahead of a book whose larger time is 200.
                return ComparisonsKt.compareValues(Math.max(((Book) obj2).getLatestChapterTime(),
                                ((Book) obj2).getDurChapterTime()),
                        Math.max(((Book) obj).getLatestChapterTime(),
                                ((Book) obj).getDurChapterTime()));
            }
            default: {
                return ComparisonsKt.compareValues(((Book) obj2).getDurChapterTime(),
                        ((Book) obj).getDurChapterTime());
            }
        }
    }
}
