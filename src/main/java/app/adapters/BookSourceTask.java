/*
 * Runs one batch write of book sources through the adapters held by the data source, using the
 * SQLite connection passed to invoke.
 */
package app.adapters;

import functions.Action;
import androidx.sqlite.SQLiteConnection;

import uv.pn.tn.data.entities.BookSource;

/**
 * Kind picks the operation applied to the sources: 0 inserts them, 1 deletes them, and any other
 * value updates them.
 */
public final class BookSourceTask implements Action {
  public final int kind;
  public final BookSourceDaoImpl dataSource;
  public final BookSource[] sources;

public BookSourceTask(BookSourceDaoImpl dataSource, BookSource[] sources, int i) {
	this.kind = i;
    this.dataSource = dataSource;
    this.sources = sources;
  }

  @Override
  public final Object invoke(Object continuation) {
	  int i = kind;
	  // The argument must be a SQLiteConnection, or the cast throws before any write.
	  SQLiteConnection invoker  = (SQLiteConnection)continuation;
	  switch (i) {
		case 0:
			dataSource.insertAdapter.insert(invoker,sources);
			break;
		case 1:
			dataSource.deleteAdapter.handleMultiple(invoker, sources);
			break;
		default: 
			dataSource.updateAdapter.statement(invoker,sources);
			break;
	  }
	  // Always null, since the write produces no result.
	  return null;
  }
}
