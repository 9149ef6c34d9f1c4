package database;

/** The app's database (uv.pn.tn.data.AppDatabase) under the name these callers import. */
public abstract class AppDatabase extends uv.pn.tn.data.AppDatabase {
}
