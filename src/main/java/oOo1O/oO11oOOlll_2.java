package oOo1O;

/** Room's database. */
public abstract class oO11oOOlll_2 extends app.database.BaseDatabase {
}
