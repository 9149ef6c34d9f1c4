package css;

/** A CSS length: a value and its unit ("em", "px", ...). */
public class CssLength {
    public String unit;
    public float value;
}
