/*
 * Implements the book repository on the app database. Each one-shot method builds a small task
 * object and hands it, with the database, to QueryExecutor.execute, then casts the returned Object
 * to the declared type; reads pass the flags true, false and writes pass false, true. The
 * observing methods instead register a query with QueryFlows.observe, together with the table
 * names it depends on. The adapters and converters are public per-instance fields, and the
 * adapters are given this DAO.
 */
package app.adapters;

import java.util.List;

import app.board.DownloadRequest;
import app.book.view.DaoTask;
import app.dbflow.QueryFlows;
import app.dbutil.QueryExecutor;
import app.lookup.NameLookup;
import app.storage.SourceRepository;
import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;

public final class BookDaoImpl implements ChapterRepository {
    public final SourceRepository database;

    public final BookInsertAdapter insertAdapter;

    public final SharedStatement deleteAdapter;

    public final BookUpdateAdapter updateAdapter;

    /**
     * Created once per DAO and public, so any object that holds this DAO reaches the same
     * instance.
     */
    public final Book.Converters bookConverters = new Book.Converters();

    public final BookSource.Converters bookSourceConverters = new BookSource.Converters();

    /** The database, for callers that run their own statements on it. */
    public SourceRepository getDb() {
        return database;
    }

    /**
     * The AppDatabase is stored as a SourceRepository. The field is set before the adapters are
     * handed this DAO, so the database is already in place when they are built.
     */
    public BookDaoImpl(final AppDatabase __db) {
        this.database = __db;
        this.insertAdapter = new BookInsertAdapter(this);
        this.deleteAdapter = new SharedStatement(1);
        this.updateAdapter = new BookUpdateAdapter(this);
    }

    @Override
    public void insertBooks(final Book... books) {
        // Insert, update and delete all use ReplaceRuleViewModel and differ only in the last
        // argument: 2 here, 0 for update, 1 for delete.
        QueryExecutor.execute(this.database, false, true, new ReplaceRuleViewModel(this, books, 2));
    }

    /**
     * The branches for -100, -4 and -5 observe both books and book_groups, and the rest observe
     * only books. For example, id 42 builds a BookIdQuery for 42 over books alone.
     */
    @Override
    public FlowBridge getBookFlowById(final long id) {
        // Negative ids select predefined queries; any other id goes to the per-id query.
        final Flows.FlowCollector flow = id == -100L
                ? QueryFlows.observe(this.database, new String[]{"books", "book_groups"}, new BookDaoQuery(this, 0))
                : id == -1L ? getAllBooksFlow()
                : id == -2L ? QueryFlows.observe(this.database, new String[]{"books"}, new BookDaoQuery(this, 2))
                : id == -3L ? QueryFlows.observe(this.database, new String[]{"books"}, new BookDaoQuery(this, 6))
                : id == -4L
                ? QueryFlows.observe(this.database, new String[]{"books", "book_groups"}, new BookDaoQuery(this, 4))
                : id == -5L
                ? QueryFlows.observe(this.database, new String[]{"books", "book_groups"}, new BookDaoQuery(this, 3))
                : id == -11L ? QueryFlows.observe(this.database, new String[]{"books"}, new BookDaoQuery(this, 5))
                : QueryFlows.observe(this.database, new String[]{"books"}, new BookIdQuery(this, id));
        // Every branch, including the delegated -1 case, is wrapped with mode 0, so callers get
        // the same form either way.
        return new FlowBridge(flow, 0);
    }

    /** getBookFlowById, under the name the shelf page calls. */
    public FlowBridge getBookFlow(long id) {
        return getBookFlowById(id);
    }

    @Override
    public Flows.FlowCollector getAllBooksFlow() {
        return QueryFlows.observe(this.database, new String[]{"books"}, new BookDaoQuery(this, 10));
    }

    @Override
    public List<Book> getBooksByNames(final String... names) {
        final var _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM books WHERE `name` in (");
        final int _inputSize = names.length;
        // Builds one placeholder per name, so three names give "in (?,?,?)" and no names give "in
        // ()". The names are passed to DaoTask beside the SQL and are never appended to it.
        for (int i = 0; i < _inputSize; i++) {
            _stringBuilder.append("?");
            if (i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        return (List<Book>) QueryExecutor.execute(this.database, true, false, new DaoTask(10, this, _sql, names));
    }

    @Override
    public boolean existsByName(final String name) {
        return (Boolean) QueryExecutor.execute(this.database, true, false, new NameLookup(name, 17));
    }

    @Override
    public Book getBookByName(final String name) {
        return (Book) QueryExecutor.execute(this.database, true, false, new BookStringQuery(this, name, 0));
    }

    @Override
    public List<Book> getAllBooks() {
        return (List<Book>) QueryExecutor.execute(this.database, true, false, new BookDaoQuery(this, 9));
    }

    @Override
    public int getBookCount() {
        // The result is cast to Integer and unboxed, so a null result would throw
        // NullPointerException.
        return ((Integer) QueryExecutor.execute(this.database, true, false, new DownloadRequest(18))).intValue();
    }

    @Override
    public void updateBooks(final Book... books) {
        QueryExecutor.execute(this.database, false, true, new ReplaceRuleViewModel(this, books, 0));
    }

    @Override
    public void deleteBooks(final Book... books) {
        QueryExecutor.execute(this.database, false, true, new ReplaceRuleViewModel(this, books, 1));
    }

    @Override
    public Book getBookByUrl(final String url) {
        return (Book) QueryExecutor.execute(this.database, true, false, new BookStringQuery(this, url, 2));
    }

    @Override
    public void replaceBook(final Book newBook, final Book oldBook) {
        // Both books travel in one write task, so the replacement is a single execute call.
        QueryExecutor.execute(this.database, false, true, new DaoTask(9, this, newBook, oldBook));
    }

    @Override
    public Book getLatestBook() {
        return (Book) QueryExecutor.execute(this.database, true, false, new BookDaoQuery(this, 1));
    }

    @Override
    public Book getBookByNameAndAuthor(final String name, final String author) {
        return (Book) QueryExecutor.execute(this.database, true, false, new BookTwoKeyQuery(this, name, author, 0));
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeByKeys(final String[] tables, final boolean emitInitialState) {
        // Skips QueryExecutor and returns the invalidation tracker's own flow for the given
        // tables, with emitInitialState passed straight through.
        return this.database.getInvalidationTracker().createFlow(tables, emitInitialState);
    }
}
