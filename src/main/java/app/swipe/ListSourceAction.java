package app.swipe;

/** A ValueProvider's value for kinds other than 0, made for its list service; no line reads a member of it. */
public final class ListSourceAction {
    public final ListSource listService;
    public final int kind;

    public ListSourceAction(ListSource listService, int kind) {
        this.listService = listService;
        this.kind = kind;
    }
}
