package app.book.task;

import android.view.View;

import f.BookSourceDialog;

/** A click on the book-source dialog: kind 3 (its divider) closes it. */
public final class DialogClickListener implements View.OnClickListener {
    public final BookSourceDialog dialog;
    public final int kind;

    public DialogClickListener(BookSourceDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
