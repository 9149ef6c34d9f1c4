/*
 * Runs one delete on a connection that removes every TXT TOC rule whose id is below zero, then
 * returns null.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Kind 17: deletes the bundled TXT TOC rules, which have negative ids.
 */
public final class DaoAction implements Function1<Object, Object> {
    public final int kind;

    public DaoAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("delete from txtTocRules where id < 0");
        try {
            // A single step runs the whole delete, and deleting no rows is not an error.
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }
}
