package app.bookshelf2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import app.loading.WaitDialog;

public final class ProgressAction implements Function1 {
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
                Lazy holder = this.fragment.progressDialogLazy;
                Integer num = (Integer) obj;
                // A negative count dismisses the dialog. Zero or more updates the message with the
                // running count, e.g. 3 shows "(3)".
                if (num.intValue() < 0) {
                    ((WaitDialog) holder.getValue()).dismiss();
                } else {
                    ((WaitDialog) holder.getValue()).setMessage("添加中... (" + num + ")");
                }
                return Unit.INSTANCE;
            default:
                // Every mode other than 0 expects the book list. A null list is rejected before it
                // reaches showBooks.
                List<?> list = (List) obj;
                Intrinsics.checkNotNull(list);
                this.fragment.showBooks(list);
                return Unit.INSTANCE;
        }
    }
}
