package theme;

import android.content.Context;

/** The theme's accent colour of a context. */
public final class ThemeAccent {
    public final Context context;

    public ThemeAccent(Context context) {
        this.context = context;
    }
}
