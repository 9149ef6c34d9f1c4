/*
 * Adds isCompatMode, which reports Room's inCompatibilityMode for this database.
 */
package app.db;

/** Room's database. */
public abstract class Database extends app.database.BaseDatabase {
    public boolean isCompatMode() {
        return inCompatibilityMode();
    }
}
