package app.fonts;

/** What runs when a launched task completes. */
public interface FontViewModel {
    void reload();
}
