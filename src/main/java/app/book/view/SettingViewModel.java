package app.book.view;

/** What runs when a launched task completes (the book panel's action after a deletion, for one). */
public interface SettingViewModel {
    void refresh();
}
