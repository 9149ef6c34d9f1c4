package app.downloads;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Room's blocking call on a connection of the database (app.database.DoubleBits) under the name these callers use. */
public final class DoubleBits {
    private DoubleBits() {
    }

    public static <R> R collectFlow(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1<? super SQLiteConnection, ? extends R> block) {
        return app.database.DoubleBits.reloadContent(db, isReadOnly, inTransaction, block);
    }
}
