package playback;

/**
 * media3's playback info update from the playback thread: the operations it acknowledges, whether
 * the position jumped and why (timestamp holds the discontinuity reason), and the new playback info.
 */
public final class Tick {
    public final int delta;
    public final boolean isFinal;
    public final int timestamp;
    public final Object entry;

    public Tick(int delta, boolean isFinal, int timestamp, Object entry) {
        this.delta = delta;
        this.isFinal = isFinal;
        this.timestamp = timestamp;
        this.entry = entry;
    }
}
