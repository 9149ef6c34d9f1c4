/*
 * Implements four item functions chosen by kind and shared as constants. Kinds 0 and 2 return TRUE
 * for items whose file is not a tree; kind 1 returns the negated file size and kind 3 the negated
 * last-modified value, so an ascending sort on them puts the largest or newest first, e.g. sizes
 * 10 and 50 give -10 and -50, ranking 50 ahead.
 */
package localimport;

import functions.Action;

import internal.Preconditions;

public final class BookshelfFilter implements Action {
    public static final BookshelfFilter NOT_ON_SHELF = new BookshelfFilter(0);
    public static final BookshelfFilter ON_SHELF = new BookshelfFilter(1);
    public static final BookshelfFilter SIZE_DESC = new BookshelfFilter(2);
    public static final BookshelfFilter UNSHELVED = new BookshelfFilter(3);
    public final int kind;

    public BookshelfFilter(int i) {
        this.kind = i;
    }

    @Override
    public final Object test(Object obj) {
        switch (this.kind) {
            case 0:
                ImportedItem importedItem = (ImportedItem) obj;
                // Each branch rejects a null item through checkNotNull under the name it before
                // reading its file.
                Preconditions.checkNotNull(importedItem, "it");
                return Boolean.valueOf(!importedItem.file.isTree);
            case 1:
                ImportedItem importedItem2 = (ImportedItem) obj;
                Preconditions.checkNotNull(importedItem2, "it");
                return -importedItem2.file.size;
            case 2:
                ImportedItem importedItem3 = (ImportedItem) obj;
                Preconditions.checkNotNull(importedItem3, "it");
                return Boolean.valueOf(!importedItem3.file.isTree);
            default:
                ImportedItem importedItem4 = (ImportedItem) obj;
                Preconditions.checkNotNull(importedItem4, "it");
                return -importedItem4.file.lastModified;
        }
    }
}
