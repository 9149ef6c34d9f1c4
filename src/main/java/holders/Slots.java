package holders;

/** A fixed number of value slots. */
public final class Slots {
    public final Object[] values;

    public Slots(int size) {
        this.values = new Object[size];
    }
}
