package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 7 deletes the source with the given url from the source DAO's table (book_sources).
 */
public final class KeyedSourceStatement implements Function1<Object, Object> {
    public final String key;
    public final int kind;

    public KeyedSourceStatement(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection)
                .prepare("delete from book_sources where bookSourceUrl = ?");
        try {
            statement.bindText(1, key);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
