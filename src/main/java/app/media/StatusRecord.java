package app.media;

/** The player's state (Player.STATE_*) as a listener is told it. */
public final class StatusRecord {
    public final int state;

    public StatusRecord(int state) {
        this.state = state;
    }
}
