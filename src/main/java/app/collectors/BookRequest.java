package app.collectors;

import java.util.List;

import app.bookshelf.BookStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A collector of the shelf's flows; kind 4 shows each book list on the shelf page. */
public final class BookRequest implements FlowCollector<Object> {
    public final BookStore store;
    public final int kind;

    public BookRequest(BookStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        store.showBooks((List) value);
        return Unit.INSTANCE;
    }
}
