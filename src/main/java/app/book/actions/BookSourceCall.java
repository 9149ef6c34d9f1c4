package app.book.actions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A kotlinx Flow; resume is its collect, which its continuation re-enters. */
public abstract class BookSourceCall implements Flow<Object> {
    /** The books [source] lists for [key] on [page], as a flow of one list. */
    public static Flow<java.util.List<uv.pn.tn.data.entities.SearchBook>> searchBook(uv.pn.tn.data.entities.BookSource source, String key, int page, app.book.source.SourceRepository repository) {
        return repository.search(source, key, page);
    }

    public final Object resume(Object collector, Continuation completion) { return collect((FlowCollector) collector, completion); }
}
