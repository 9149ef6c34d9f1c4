/*
 * Passes every argument unchanged to DBUtil.performBlocking and returns its result, typed by the
 * block.
 */
package app.support;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Room's blocking call on a connection of the database. */
public final class DoubleBits {
    private DoubleBits() {
    }

    public static <R> R performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1<? super SQLiteConnection, ? extends R> block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}
