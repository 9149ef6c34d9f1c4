/*
 * A ContextThemeWrapper built with theme resource 0. Its getTheme returns the assigned theme field
 * once set and otherwise falls back to the wrapper's own theme.
 */
package theme;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

/** androidx's ContextThemeWrapper whose theme is set after construction. */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public Resources.Theme theme;

    public ThemedContextWrapper(Context base) {
        super(base, 0);
    }

    @Override
    public Resources.Theme getTheme() {
        // While the field is null, the default lookup applies.
        return theme != null ? theme : super.getTheme();
    }

    /**
     * ContextThemeWrapper throws IllegalStateException if this comes after resources were first
     * read.
     */
    public void applyConfiguration(Configuration configuration) { applyOverrideConfiguration(configuration); }
}
