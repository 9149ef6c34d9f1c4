package app.actions;

/** The action a tap zone of the reader's page takes. */
public enum CellAction {
    NONE,
    MENU,
    NEXT_PAGE,
    PREV_PAGE,
    NEXT_CHAPTER,
    PREV_CHAPTER
}
