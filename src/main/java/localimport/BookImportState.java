/*
 * Pairs an item list with a LoadStatus; both fields are final and set only in the constructor.
 */
package localimport;

import status.LoadStatus;

import java.util.List;

public final class BookImportState {
    public final List items;
    public final LoadStatus status;

    public BookImportState(List list, LoadStatus loadStatus) {
        this.items = list;
        this.status = loadStatus;
    }
}
