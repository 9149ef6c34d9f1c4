package app.core;

/** The unit result (Kotlin2.UnitValue) under the name these lines import. */
public final class unit {
    public static final Kotlin2.UnitValue value = Kotlin2.UnitValue.instance;

    private unit() {
    }
}
