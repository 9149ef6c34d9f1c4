package app.explore;

/** What runs when a launched task has its list. */
public interface ExploreViewModel {
    void refresh();
}
