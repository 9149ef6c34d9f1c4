package app.searchbook;

import kotlin.jvm.functions.Function0;

/** Kind 1: the book has been opened, so the dialog closes. */
public final class OpenBookCallback implements Function0 {
    public final SearchBookDialog dialog;
    public final int kind;

    public OpenBookCallback(SearchBookDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialog.dismissAllowingStateLoss();
        return kotlin.Unit.INSTANCE;
    }
}
