/*
 * Wraps a dialog callback that takes a DialogInterface, hides the presenter's dialog and returns
 * Unit, so it can be passed where a Kotlin one-argument function is expected. The kind given at
 * construction is stored, and both branches of invoke do the same work.
 */
package app.book.task;

import android.content.DialogInterface;

import f.ReaderPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogAction implements Function1 {
    public final int kind;
    public final f.ReaderPresenter presenter;

    public DismissDialogAction(f.ReaderPresenter readerPresenter, int i) {
        this.kind = i;
        this.presenter = readerPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        f.ReaderPresenter readerPresenter = this.presenter;
        // The cast throws ClassCastException if the argument is not a DialogInterface; a null
        // passes the cast but fails the non-null check below.
        DialogInterface it = (DialogInterface) obj;
        switch (i) {
            case 0: {
                int requestCode = f.ReaderPresenter.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Hides through the presenter rather than through the DialogInterface passed in,
                // which is only checked for null.
                readerPresenter.hideDialog();
                return unitValue;
            }
            default: {
                int requestCode = f.ReaderPresenter.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                readerPresenter.hideDialog();
                return unitValue;
            }
        }
    }
}
