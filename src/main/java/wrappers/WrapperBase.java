package wrappers;

/** A holder of one value. */
public class WrapperBase {
    public final Object value;

    public WrapperBase(Object value) {
        this.value = value;
    }
}
