package app.core;

/** The unit result (Kotlin2.UnitValue) under the name these lines import. */
public final class Done {
    public static final Kotlin2.UnitValue INSTANCE = Kotlin2.UnitValue.INSTANCE;

    private Done() {
    }
}
