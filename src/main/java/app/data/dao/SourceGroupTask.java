package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 3 lists the distinct non-blank group texts of the book sources; one text may still hold
 * several comma separated groups.
 */
public final class SourceGroupTask implements Function1<Object, Object> {
    public final int kind;

    public SourceGroupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "select distinct bookSourceGroup from book_sources where trim(ifnull(bookSourceGroup, '')) <> ''");
        try {
            List<String> groups = new ArrayList<>();
            while (statement.step()) {
                groups.add(statement.getText(0));
            }
            return groups;
        } finally {
            statement.close();
        }
    }
}
