/*
 * Implements the book source DAO the same way. One-shot reads and writes hand a task object and
 * the database to QueryExecutor.execute and cast the result, with reads passing true, false and
 * writes false, true. The two flow methods observe book_sources through QueryFlows, wrap the
 * result in a SuspendWrapper that is given this DAO, and move upstream work onto the IO dispatcher
 * with flowOn.
 */
package app.adapters;

import java.util.List;

import app.board.DownloadRequest;
import app.dbflow.QueryFlows;
import app.dbutil.QueryExecutor;
import app.dispatch.ActionDispatcher;
import app.lookup.NameLookup;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.storage.SourceRepository;
import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.BookSourcePart;

public final class BookSourceDaoImpl implements BookSourceDao {
    public final SourceRepository database;

    public final BookSourceInsertAdapter insertAdapter;

    public final SharedStatement deleteAdapter;

    public final BookSourceUpdateAdapter updateAdapter;

    public final BookSource.Converters converters = new BookSource.Converters();

    /**
     * As in BookDaoImpl, the database is set before the adapters are handed this DAO.
     */
    public BookSourceDaoImpl(final AppDatabase database) {
        this.database = database;
        this.insertAdapter = new BookSourceInsertAdapter(this);
        this.deleteAdapter = new SharedStatement(4);
        this.updateAdapter = new BookSourceUpdateAdapter(this);
    }

    @Override
    public Flow getAllBookSourcesFlow() {
        final Flows.FlowCollector flow = QueryFlows.observe(this.database, new String[]{"book_sources"}, new BookSourceQuery(5));
        // getBookSourcesFlow builds the same chain, but with query 7 and wrapper mode 0.
        final SuspendWrapper wrapper = new SuspendWrapper(flow, this, 1);
        // Read only for its class-initialisation side effect.
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // flowOn moves only the upstream, the query and the wrapper, onto Dispatchers.IO; the
        // collector keeps its own context.
        return FlowKt.flowOn(wrapper, dispatcher);
    }

    @Override
    public Flow getBookSourcesFlow() {
        final Flows.FlowCollector flow = QueryFlows.observe(this.database, new String[]{"book_sources"}, new BookSourceQuery(7));
        final SuspendWrapper wrapper = new SuspendWrapper(flow, this, 0);
        // Read only for its class-initialisation side effect.
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(wrapper, dispatcher);
    }

    @Override
    public void setSourceEnabled(final String url, final boolean enabled) {
        QueryExecutor.execute(this.database, false, true, new BookSourceToggle(0, url, enabled));
    }

    @Override
    public void insertBookSourceList(final List<? extends BookSourcePart> sources) {
        // Takes BookSourcePart items rather than BookSource and routes them through
        // ActionDispatcher with this DAO.
        QueryExecutor.execute(this.database, false, true, new ActionDispatcher(this, 22, sources));
    }

    @Override
    public BookSource getBookSourceByName(final String name) {
        return (BookSource) QueryExecutor.execute(this.database, true, false, new BookSourceKeyQuery(this, name, 0));
    }

    @Override
    public List<BookSource> getAllBookSources() {
        return (List<BookSource>) QueryExecutor.execute(this.database, true, false, new BookSourceQuery(4));
    }

    @Override
    public void insertBookSources(final BookSource... sources) {
        // Insert and update share BookSourceTask and are told apart by the last argument, 0 or 2.
        QueryExecutor.execute(this.database, false, true, new BookSourceTask(this, sources, 0));
    }

    @Override
    public void updateBookSources(final BookSource... sources) {
        QueryExecutor.execute(this.database, false, true, new BookSourceTask(this, sources, 2));
    }

    @Override
    public int getBookSourceCount() {
        // The result is unboxed after the cast, so a null result would throw NullPointerException.
        return ((Integer) QueryExecutor.execute(this.database, true, false, new BookSourceQuery(15))).intValue();
    }

    @Override
    public int getBookSourceMaxOrder() {
        // The result is unboxed the same way as the count above.
        return ((Integer) QueryExecutor.execute(this.database, true, false, new DownloadRequest(29))).intValue();
    }

    @Override
    public BookSourcePart getBookSourcePartByName(final String name) {
        return (BookSourcePart) QueryExecutor.execute(this.database, true, false, new NameLookup(name, 22));
    }
}
