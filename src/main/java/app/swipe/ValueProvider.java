/*
 * Creates a new object on each provide() call: kind 0 gives a ListSourceTask over the stored list
 * source with 14, and any other kind gives a ListSourceAction with 0.
 */
package app.swipe;

public final class ValueProvider implements Dispatcher.DispatchTask {

    public final int kind;
    public final ListSource listService;

    public ValueProvider(ListSource listService, int kind) {
        this.kind = kind;
        this.listService = listService;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                return
                        new app.ui.text.ListSourceTask(this.listService, 14);
            default:
                return new ListSourceAction(this.listService, 0);
        }
    }
}
