package app.collectors;

import java.util.List;

import app.bookshelf.BookStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A collector of the shelf's flows; kind 4 shows each book list of the shown group on the shelf page. */
public final class BookRequest implements FlowCollector<Object> {
    public final BookStore store;
    public final int kind;

    public BookRequest(BookStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        store.showGroupBooks((List) value);
        return Unit.INSTANCE;
    }
}
