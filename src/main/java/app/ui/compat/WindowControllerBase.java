package app.ui.compat;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** Window insets controller state: the window and its soft keyboard controller. */
public class WindowControllerBase {
    public final Window window;
    public final SoftwareKeyboardControllerCompat keyboardController;

    public WindowControllerBase(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }
}
