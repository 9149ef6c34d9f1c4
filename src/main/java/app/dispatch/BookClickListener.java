package app.dispatch;

import android.view.View;

import app.explore.CoverHolder;
import app.explore.VerticalBookHolder;

/** A click on an explore book: kind 8 a grid cover (CoverHolder), kind 9 a list row (VerticalBookHolder). */
public final class BookClickListener implements View.OnClickListener {
    public final Object holder;
    public final int kind;
    public final Object book;

    public BookClickListener(Object holder, int kind, Object book) {
        this.holder = holder;
        this.kind = kind;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            ((CoverHolder) holder).onItemClick.invoke(book);
        } else {
            ((VerticalBookHolder) holder).onItemClick.invoke(book);
        }
    }
}
