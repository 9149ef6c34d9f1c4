package app.sqlite;

/** The SQLite driver's prepared statement (storage.SqlStatement) under the name these lines import. */
public interface SqlStatement extends storage.SqlStatement {
}
