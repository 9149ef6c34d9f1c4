package app.db;

import androidx.room.RoomDatabase;

/** Room's database. */
public abstract class Database extends RoomDatabase {
    public boolean isCompatMode() {
        return inCompatibilityMode();
    }
}
