package app.db;

/** Room's database. */
public abstract class Database extends oOo1O.oO11oOOlll_2 {
    public boolean isCompatMode() {
        return inCompatibilityMode();
    }
}
