package theme;

import android.content.Context;

import com.duoduo.books.novel.R;
import com.google.android.material.color.MaterialColors;

/** The colours of the context's Material theme. */
public final class ThemeColors {
    private ThemeColors() {}

    public static int primaryColor(Context context) { return MaterialColors.getColor(context, R.attr.colorPrimary, "ThemeColors"); }

    /** The colour of text and icons on the page background. */
    public static int contentColor(Context context) { return MaterialColors.getColor(context, R.attr.colorOnBackground, "ThemeColors"); }

    public static int onSurfaceColor(Context context) { return MaterialColors.getColor(context, R.attr.colorOnSurface, "ThemeColors"); }

    public static int backgroundColor(Context context) { return MaterialColors.getColor(context, android.R.attr.colorBackground, "ThemeColors"); }
}
