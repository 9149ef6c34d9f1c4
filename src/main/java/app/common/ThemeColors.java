package app.common;

import android.content.Context;

/** theme.ThemeColors under the name the chapter list imports. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int primaryColor(Context context) { return theme.ThemeColors.primaryColor(context); }
}
