/*
 * Runs one delete on a connection that removes every HTTP TTS row whose id is below zero, then
 * returns null.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Kind 24: deletes the bundled HTTP TTS engines, which have negative ids.
 */
public final class DaoBlock implements Function1<Object, Object> {
    public final int kind;

    public DaoBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("delete from httpTTS where id < 0");
        try {
            // A single step runs the whole delete, and deleting no rows is not an error.
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }
}
