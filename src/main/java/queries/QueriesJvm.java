package queries;

import androidx.room.RoomDatabase;

import app.dbutil.QueryExecutor;
import kotlin.jvm.functions.Function1;

/** Room's blocking query runner (DBUtil.performBlocking) under the name these lines import. */
public final class QueriesJvm {
    private QueriesJvm() {
    }

    public static Object queryList(Object database, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return QueryExecutor.execute((RoomDatabase) database, isReadOnly, inTransaction, block);
    }
}
