package app.dbflow;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import app.adapters.Flows;
import kotlin.jvm.functions.Function1;

/** Room's query flow: runs the query again whenever one of the tables changes. */
public final class QueryFlows {
    private QueryFlows() {
    }

    public static <R> Flows.FlowCollector<R> observe(RoomDatabase db, String[] tables, Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, false, tables, block)::collect;
    }
}
