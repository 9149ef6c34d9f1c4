package app.chapter;

import app.flow.callback.PendingValue;

import kotlin.coroutines.Continuation;

/**
 * The change-source dialog's collectors. Kind 0: result pages to the list's store; 1: whether a
 * search runs; 2: the enabled sources from the source table.
 */
public final class ReplaceRuleViewModel implements PendingValue {
    public final ChapterController controller;
    public final int kind;

    public ReplaceRuleViewModel(ChapterController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value, Continuation continuation) {
        switch (kind) {
            case 1:
                controller.searching.postValue((Boolean) value);
                return kotlin.Unit.INSTANCE;
            case 0:
                return new BookListConsumer(controller.model, 0).accept(value, continuation);
            default:
                return new BookListConsumer(controller.model, 1).accept(value, continuation);
        }
    }
}
