/*
 * Wraps the books for the top horizontal row as one entry of the explore rows list, with value
 * equality over the list so that a row holding the same books compares equal.
 */
package app.explore;

import app.runtime.Preconditions;
import app.search.ExploreItem;

import java.util.List;

public final class HorizontalBookRow extends ExploreItem {
    public final List<ExploreData.Book> list;

    public HorizontalBookRow(List<ExploreData.Book> list) {
        this.list = list;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalBookRow)) return false;
        HorizontalBookRow that = (HorizontalBookRow) other;
        return Preconditions.areEqual(this.list, that.list);
    }

    public final int hashCode() {
        // Matches equals: rows with equal lists hash the same, and a null list throws here.
        return this.list.hashCode();
    }

    public final String toString() {
        return "Horizontal(list=" + this.list + ")";
    }
}
