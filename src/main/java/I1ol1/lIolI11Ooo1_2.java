package I1ol1;

import androidx.core.graphics.ColorUtils;

/** androidx's ColorUtils; IIllIol is calculateLuminance. */
public final class lIolI11Ooo1_2 {
    private lIolI11Ooo1_2() {
    }

    public static double IIllIol(int color) { return ColorUtils.calculateLuminance(color); }
}
