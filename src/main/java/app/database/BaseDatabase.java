package app.database;

/** Room's database. */
public abstract class BaseDatabase extends storage.BaseDatabase {
}
