package storage;

import androidx.room.RoomDatabase;

/** Room's database. */
public abstract class BaseDatabase extends RoomDatabase {
}
