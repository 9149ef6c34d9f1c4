package theme;

import android.content.Context;

/** The theme's text colour of a context. */
public final class ThemeText {
    public final Context context;

    public ThemeText(Context context) {
        this.context = context;
    }
}
