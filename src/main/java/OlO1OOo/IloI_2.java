package OlO1OOo;

import androidx.core.view.WindowInsetsCompat;

/** AndroidX's WindowInsetsCompat; lIolI11Ooo1, IIllIol and IIlO1l are its bottom, left and right system window insets. */
public class IloI_2 extends WindowInsetsCompat {
    public IloI_2(WindowInsetsCompat insets) {
        super(insets);
    }

    public int lIolI11Ooo1() {
        return getSystemWindowInsetBottom();
    }

    public int IIllIol() {
        return getSystemWindowInsetLeft();
    }

    public int IIlO1l() {
        return getSystemWindowInsetRight();
    }
}
