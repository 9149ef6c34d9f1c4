package program;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/** The framework statement as a support-library program, for binding a query's arguments. */
public final class QueryWrapper extends FrameworkSQLiteProgram {

    public QueryWrapper(SQLiteProgram program) {
        super(program);
    }
}
