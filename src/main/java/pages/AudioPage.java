package pages;

/** The page whose read-aloud pause and resume buttons the player control listener serves. */
public final class AudioPage {
    /** Read before a command to load this class first, as its own lambdas did. */
    public static int classInit;
}
