package pages;

/** The page whose show and hide buttons the player control listener serves. */
public final class NoticePage {
    /** Read before a command to load this class first, as its own lambdas did. */
    public static int classInit;
}
