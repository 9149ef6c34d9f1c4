package query;

import androidx.sqlite.db.SupportSQLiteQuery;

/** A support-library query, which binds its arguments to a statement. */
public interface QueryListener extends SupportSQLiteQuery {
}
