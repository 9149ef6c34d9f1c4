package app.listeners;

/** Takes a value handed back to its owner (an activity result, a picked file). */
public interface ValueListener {
    void runAction(Object value);
}
