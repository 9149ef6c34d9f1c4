package app.book.actions;

/** What runs when a task ends. */
public interface Action {
    void invoke();
}
