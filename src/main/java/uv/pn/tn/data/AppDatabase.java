package uv.pn.tn.data;

public abstract class AppDatabase extends androidx.room.RoomDatabase {
}
