package l1oooOIOO1;

import androidx.media3.common.util.Assertions;

/** media3's Assertions; lIoIol1oOI is checkState. */
public final class IIllIol_2 {
    private IIllIol_2() {
    }

    public static void lIoIol1oOI(boolean expression) {
        Assertions.checkState(expression);
    }
}
