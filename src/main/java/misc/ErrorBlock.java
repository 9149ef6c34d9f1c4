package misc;

import app.book.view.ImportViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** A task's error handler. Kind 4 (the import view model's importFromUri): the error's message goes to stateEvent. */
public final class ErrorBlock implements Function3<Object, Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public ErrorBlock(Object owner, Continuation continuation, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object error, Object continuation) {
        ((ImportViewModel) owner).stateEvent.postValue(((Throwable) error).getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
