package collectors;

import java.util.List;

import be.CR;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import uv.pn.tn.data.entities.Book;

/** Receives a book list for its owner; kind 19 hands the list to a book-area screen. */
public final class BookRequest implements FlowCollector {
    public final Object owner;
    public final int kind;

    public BookRequest(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        CR screen = (CR) this.owner;
        screen.books = (List<Book>) value;
        CR.refreshBooks(screen);
        return Unit.INSTANCE;
    }
}
