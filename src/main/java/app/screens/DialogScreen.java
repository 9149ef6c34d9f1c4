package app.screens;

/** A screen shown as a dialog, which can close itself. */
public interface DialogScreen extends Screen {
    void close();
}
