package data;

import androidx.room.RoomDatabase;

/** Room's database. */
public abstract class SourceRepository extends RoomDatabase {
}
