package x;

/** Holds the code that the dialog click action reads before running its task. */
public class CK {
    public static int CODE;
}
