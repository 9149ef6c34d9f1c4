package unit;

/** The unit result (Kotlin2.UnitValue) under the name these lines import. */
public final class Unit extends Kotlin2.UnitValue {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
