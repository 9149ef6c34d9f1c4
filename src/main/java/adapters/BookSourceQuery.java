package adapters;

import kotlin.jvm.functions.Function1;

/** The book source DAO's query (app.adapters.BookSourceQuery, a final class) of the given kind. */
public final class BookSourceQuery implements Function1<Object, Object> {
    private final app.adapters.BookSourceQuery query;

    public BookSourceQuery(BookSourceDao dao, String key, int kind) {
        this.query = new app.adapters.BookSourceQuery(dao.dao, key, kind);
    }

    @Override
    public Object invoke(Object connection) {
        return this.query.invoke(connection);
    }
}
