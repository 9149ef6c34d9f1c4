package app.ui.text;

import app.swipe.ListSource;

/** A ValueProvider's value for kind 0, made for its list service; no line reads a member of it. */
public final class ListSourceTask {
    public final ListSource listService;
    public final int kind;

    public ListSourceTask(ListSource listService, int kind) {
        this.listService = listService;
        this.kind = kind;
    }
}
