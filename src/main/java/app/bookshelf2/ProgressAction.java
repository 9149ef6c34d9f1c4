/*
 * Adapts observed values into bookshelf UI calls on one fragment, with behaviour chosen by mode.
 * Mode 0 updates the wait dialog from a progress count; any other mode passes a book list to
 * showBooks.
 */
package app.bookshelf2;

import java.util.List;

import functions.Action;

import runtime.Preconditions;

import core.ConfigHolder;
import core.UnitValue;

import app.loading.WaitDialog;

public final class ProgressAction implements Action {
    public final int mode;

    public final BookshelfFragment fragment;

    public ProgressAction(BookshelfFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override 
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ConfigHolder holder = this.fragment.progressDialogLazy;
                Integer num = (Integer) obj;
                // Negative counts, such as ShelfViewModel's initial -1, close the dialog; a count
                // of 3 instead sets a message ending in "(3)".
                if (num.intValue() < 0) {
                    ((WaitDialog) holder.getValue()).dismiss();
                } else {
                    ((WaitDialog) holder.getValue()).setMessage("添加中... (" + num + ")");
                }
                return UnitValue.INSTANCE;
            default:
                List<?> list = (List) obj;
                // A null list fails here, before it reaches showBooks.
                Preconditions.checkNotNull(list);
                this.fragment.showBooks(list);
                return UnitValue.INSTANCE;
        }
    }
}
