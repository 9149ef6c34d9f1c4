package storage;

/** Room's database. */
public abstract class BaseDatabase extends app.repository.SourceRepository {
}
