package lIolI11Ooo1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx's view lookup of a binding under the name these lines use. */
public final class lIolI11Ooo1_2 {
    public static View o1Io1IO(View root, int id) { return ViewBindings.findChildViewById(root, id); }
}
