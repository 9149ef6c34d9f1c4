package app.codec.card;

/** A number and the unit written after it (null when none), as parsed from text like "12.5dp". */
public final class ValueWithUnit {
    public final String unit;
    public final float value;

    public ValueWithUnit(String unit, float value) {
        this.unit = unit;
        this.value = value;
    }
}
