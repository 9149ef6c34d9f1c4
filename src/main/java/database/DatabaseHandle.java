package database;

/** The app's Room database (uv.pn.tn.data.AppDatabase) under the name these callers import. */
public interface DatabaseHandle {
}
