/*
 * Binds a Window and a WindowCallback through WindowControllerBase without adding any behaviour.
 */
package app.ui.compat;

import android.view.Window;

public final class WindowCallbackCompat extends WindowControllerBase {

    public WindowCallbackCompat(Window window, callbacks.WindowCallback callback) {
        super(window, callback);
    }
}
