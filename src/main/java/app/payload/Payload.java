package app.payload;

/** What a list row is told when it is rebound without a new item (a partial rebind). */
public final class Payload {
    public static final Payload DEFAULT = new Payload();

    private Payload() {
    }
}
