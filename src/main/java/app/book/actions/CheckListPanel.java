package app.book.actions;

/**
 * A check list whose rows' check boxes set the selection flags (CheckListPage under the name these lines use).
 */
public class CheckListPanel extends CheckListPage {
}
