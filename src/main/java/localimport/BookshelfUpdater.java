/*
 * Runs one of four actions on the CV repository's TimeoutBlock, picked by kind, as a task whose
 * get returns the result: 0 builds a new TimeoutBlock from the repository, 1 drops selected items
 * from the list, 2 marks selected items as on the bookshelf and empties the selection, and any
 * other kind turns selection mode off.
 */
package localimport;

import bi.CV;

import collections.CollectionJoiner;
import collections.EnumIndex;

import core.UnitValue;

import functions.DispatchTask;

import internal.Preconditions;

import app.support.AppSupport;

import java.util.Collection;

public final class BookshelfUpdater implements DispatchTask {
    public final int kind;
    public final CV repository;

    public BookshelfUpdater(CV cv, int i) {
        this.kind = i;
        this.repository = cv;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                CV cv = this.repository;
                int i = CV.STATE;
                return new TimeoutBlock(cv, cv);
            }
            case 1: {
                CV cv2 = this.repository;
                int i = CV.STATE;
                TimeoutBlock block = cv2.getTimeoutBlock();
                // Walks from the last index down to 0 so a removal never shifts indices still to
                // be visited; e.g. items [a, b, c] with a and c selected remove c at 2, skip b,
                // then remove a at 0.
                for (int index = EnumIndex.lastIndex(CollectionJoiner.snapshot(block.items)); -1 < index; index--) {
                    Collection collection = block.selected;
                    Object element = CollectionJoiner.elementAt(block.items, index);
                    Preconditions.checkNotNull(collection, "<this>");
                    if (collection.contains(element)) {
                        synchronized (block) {
                            try {
                                if (block.items.remove(index) != null) {
                                    // The removed position is reported offset by headerCount(), so
                                    // notified positions sit after the header count rather than at
                                    // the raw list index.
                                    block.updateCallback.notifyRemoved(block.headerCount() + index, 1);
                                }
                                block.onSelectionChanged();
                            } catch (Throwable th) {
                                // A throw inside the locked block is caught and handed to
                                // createFailure, and the loop moves on to the next index.
                                AppSupport.createFailure(th);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                CV cv3 = this.repository;
                int i = CV.STATE;
                // Flags are set before the selection is cleared, since clearing first would leave
                // nothing to mark.
                for (Object item : cv3.getTimeoutBlock().selected) {
                    ((ImportedItem) item).isOnBookShelf = true;
                }
                CV cv4 = this.repository;
                cv4.getTimeoutBlock().selected.clear();
                CV cv5 = this.repository;
                cv5.getTimeoutBlock().notifyChanged();
                break;
            }
            default: {
                CV cv6 = this.repository;
                int i = CV.STATE;
                cv6.setSelectMode(false);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
