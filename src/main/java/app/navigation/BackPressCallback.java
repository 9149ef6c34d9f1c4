package app.navigation;

import androidx.activity.OnBackPressedCallback;

/** androidx's OnBackPressedCallback under the name these lines import. */
public abstract class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
