package theme;

import android.content.Context;

/** The theme's primary colour of a context. */
public final class ThemePrimary {
    public final Context context;

    public ThemePrimary(Context context) {
        this.context = context;
    }
}
