package app.analyze;

/**
 * Holds one mutable short; the value starts at zero until assigned.
 */
public final class ShortHolder {
   public short value;
}
