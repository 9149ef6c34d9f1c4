package app.db;

/** Room's database. */
public abstract class Database extends app.repository.SourceRepository {
    public boolean isCompatMode() {
        return inCompatibilityMode();
    }
}
