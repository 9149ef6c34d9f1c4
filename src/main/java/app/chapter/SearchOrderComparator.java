/*
 * Comparators that refine an existing ordering, chosen by kind. Kind 3 stands alone and pushes
 * sources whose CP sort key is "#" to the end. Every other kind first asks a wrapped comparator
 * and uses its own key only on a tie: a stored preference count, origin order, chapter word count,
 * or last update time.
 */
package app.chapter;

import android.content.SharedPreferences;

import app.book.actions.BookComparator;
import app.prefs.PrefsHolder;
import app.util.CompatUtils;

import bc.CP;

import java.util.Comparator;

import uv.pn.tn.data.entities.BookSourcePart;
import uv.pn.tn.data.entities.SearchBook;

public final class SearchOrderComparator implements Comparator {
    public final int kind;
    public final Object comparator;

    public SearchOrderComparator(Object comparator, int i) {
        this.kind = i;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int iCompare = ((BookComparator) this.comparator).compare(obj, obj2);
                if (iCompare != 0) {
                    return iCompare;
                }
                SharedPreferences sharedPreferences = PrefsHolder.preferences;
                String origin = ((SearchBook) obj2).getOrigin();
                SharedPreferences sharedPreferences2 = PrefsHolder.preferences;
                // The tie-break reads the int stored under each book's origin, with 0 when absent.
                // obj2's value is the first argument, so higher values sort earlier; for example,
                // 7 against 3 puts the book with 7 ahead.
                Integer numValueOf = Integer.valueOf(sharedPreferences2.getInt(origin, 0));
                String origin2 = ((SearchBook) obj).getOrigin();
                return CompatUtils.compareNullsFirst(numValueOf, Integer.valueOf(sharedPreferences2.getInt(origin2, 0)));
            case 1:
                int iCompare2 = ((SearchOrderComparator) this.comparator).compare(obj, obj2);
                // Ties go by origin order, ascending, with obj's value first.
                return iCompare2 == 0 ? CompatUtils.compareNullsFirst(Integer.valueOf(((SearchBook) obj).getOriginOrder()), Integer.valueOf(((SearchBook) obj2).getOriginOrder())) : iCompare2;
            case 2:
                int iCompare3 = ((ChainedComparator) this.comparator).compare(obj, obj2);
                // Ties go by chapter word count with obj2's value first, so longer chapters sort
                // ahead.
                return iCompare3 == 0 ? CompatUtils.compareNullsFirst(Integer.valueOf(((SearchBook) obj2).getChapterWordCount()), Integer.valueOf(((SearchBook) obj).getChapterWordCount())) : iCompare3;
            case 3:
                CP cp = (CP) this.comparator;
                // Boolean orders false before true, so sources whose key equals "#" sort after all
                // others. Neither side is null, because Boolean.valueOf always returns an
                // instance.
                Boolean boolValueOf = Boolean.valueOf(cp.sortKey(((BookSourcePart) obj).getBookSourceUrl()).equals("#"));
                Boolean boolValueOf2 = Boolean.valueOf(cp.sortKey(((BookSourcePart) obj2).getBookSourceUrl()).equals("#"));
                return CompatUtils.compareNullsFirst(boolValueOf, boolValueOf2);
            default:
                int iCompare4 = ((ChainedComparator) this.comparator).compare(obj, obj2);
                // Ties go by last update time with obj2's time first, so the most recently updated
                // source sorts ahead.
                return iCompare4 == 0 ? CompatUtils.compareNullsFirst(Long.valueOf(((BookSourcePart) obj2).getLastUpdateTime()), Long.valueOf(((BookSourcePart) obj).getLastUpdateTime())) : iCompare4;
        }
    }
}
