package app.board;

import app.reflect.PropertyRef;

/** The page whose read-aloud pause and resume buttons the player control listener serves. */
public final class ProgressHolder {
    /** Read before a command to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];
}
