package adapters;

import java.util.Arrays;

import app.adapters.BookSourceDaoImpl;
import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.BookSource;

/**
 * The book source DAO (app.adapters.BookSourceDaoImpl, a final class) under the name these callers
 * import: database is the database it runs on.
 */
public final class BookSourceDao implements BookSourceAccess {
    public final AppDatabase database;
    public final BookSourceDaoImpl dao;

    public BookSourceDao(AppDatabase database) {
        this.database = database;
        this.dao = new BookSourceDaoImpl(database);
    }

    public void update(reader.app.core.data.entities.BookSource... sources) {
        this.dao.updateBookSources(Arrays.copyOf(sources, sources.length, BookSource[].class));
    }
}
