package app.data;

/** The app's database (uv.pn.tn.data.AppDatabase) under the name these callers import. */
public final class AppDatabase {
    private AppDatabase() {
    }

    public static uv.pn.tn.data.AppDatabase getInstance() {
        return uv.pn.tn.data.AppDatabase.getInstance();
    }
}
