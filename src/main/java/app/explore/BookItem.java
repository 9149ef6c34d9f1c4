/*
 * Wraps the books shown below the top row as a single entry of the explore rows list, with value
 * equality so the differ can tell whether this row changed.
 */
package app.explore;

import app.runtime.Preconditions;
import app.search.ExploreItem;

import java.util.List;

public final class BookItem extends ExploreItem {
    public final List<ExploreData.Book> list;

    public BookItem(List<ExploreData.Book> list) {
        this.list = list;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookItem)) return false;
        BookItem that = (BookItem) other;
        return Preconditions.areEqual(this.list, that.list);
    }

    public final int hashCode() {
        // The list must not be null here, or hashing the row throws.
        return this.list.hashCode();
    }

    public final String toString() {
        return "BookItem(list=" + this.list + ")";
    }
}
