package view.anim;

import android.view.View;

/** Holds the view whose touches it handles. */
public class TouchHost {
    public final View view;

    public TouchHost(View view) {
        this.view = view;
    }
}
