package color;

import androidx.core.graphics.ColorUtils;

/** androidx's ColorUtils under the names the lines use. */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** color laid over background. */
    public static int withColor(int color, int background) { return ColorUtils.compositeColors(color, background); }

    public static int setAlpha(int color, int alpha) { return ColorUtils.setAlphaComponent(color, alpha); }
}
