package lolOl11l;

/** A number and the unit written after it (null when none), as parsed from text like "12.5dp". */
public final class oIlo1O1olo_2 {
    public final String unit;
    public final float value;

    public oIlo1O1olo_2(String unit, float value) {
        this.unit = unit;
        this.value = value;
    }
}
