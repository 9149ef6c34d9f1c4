package views;

import android.view.View;

/** View helpers; refresh shows a view whose content was just set. */
public final class Views {
    private Views() {
    }

    public static void refresh(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
