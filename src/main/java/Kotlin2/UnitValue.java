package Kotlin2;

/**
 * Kotlin's Unit as the result the lambdas and suspend steps return. kotlin.Unit is final and the lines
 * hold it in variables of this type, so it is a value of its own; the fields are the names the lines read.
 */
public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;
    public static final UnitValue UNIT = INSTANCE;
    public static final UnitValue VALUE = INSTANCE;

    protected UnitValue() {
    }
}
