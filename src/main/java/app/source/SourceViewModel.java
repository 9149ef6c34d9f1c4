package app.source;

/** What runs when a launched task fails (the search page's failure action, for one). */
public interface SourceViewModel {
    void refresh();
}
