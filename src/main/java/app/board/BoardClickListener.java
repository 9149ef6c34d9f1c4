package app.board;

import android.view.View;

/** Click on a chip of the read-style dialog; kind 3 is the add chip. */
public final class BoardClickListener implements View.OnClickListener {
    public final BoardFragment fragment;
    public final int kind;

    public BoardClickListener(BoardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.addStyle();
    }
}
