package storage;

/** Room's database. */
public abstract class SourceRepository extends app.db.Database {
}
