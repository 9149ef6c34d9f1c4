package lIolI11Ooo1;

import android.view.View;

/** The view-binding library's child view lookup; o1Io1IO is findChildViewById. */
public final class lIolI11Ooo1_2 {
    private lIolI11Ooo1_2() {}

    public static <T extends View> T o1Io1IO(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
