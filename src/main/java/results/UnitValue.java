package results;

/** The unit result (Kotlin2.UnitValue) under the name these lines import. */
public final class UnitValue extends Kotlin2.UnitValue {
    private UnitValue() {
    }
}
