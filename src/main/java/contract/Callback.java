package contract;

/** Told to drop what it holds. */
public interface Callback {
    void reset();
}
