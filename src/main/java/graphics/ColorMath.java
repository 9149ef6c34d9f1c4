package graphics;

import androidx.core.graphics.ColorUtils;

/** androidx's relative luminance under the name the theme helpers use. */
public final class ColorMath {
    private ColorMath() {}

    public static double luminance(int color) { return ColorUtils.calculateLuminance(color); }
}
