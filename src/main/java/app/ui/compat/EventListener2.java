package app.ui.compat;

/** Start and stop callbacks. */
public interface EventListener2 {
    void onStart();

    void onStop();
}
