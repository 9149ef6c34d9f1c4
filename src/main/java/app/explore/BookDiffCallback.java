/*
 * Tells the list differ when two explore books are the same entry and whether a reused entry needs
 * rebinding, for the vertical list adapter.
 */
package app.explore;

import app.runtime.Preconditions;
import app.ui.DiffCallbackBase;

public final class BookDiffCallback extends DiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object a, Object b) {
        ExploreData.Book a2 = (ExploreData.Book) a;
        ExploreData.Book b2 = (ExploreData.Book) b;
        // Identity is the book name alone, so two books sharing a name are matched as one entry.
        return Preconditions.areEqual(a2.getBookName(), b2.getBookName());
    }

    @Override
    public final boolean areContentsTheSame(Object a, Object b) {
        return ((ExploreData.Book) a).equals((ExploreData.Book) b);
    }
}
