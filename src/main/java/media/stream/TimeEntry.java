/*
 * Immutable timestamp record with flags and a key-frame marker; the constructor takes flags before
 * keyFrame.
 */
package media.stream;

public final class TimeEntry {

    public final long timestamp;
    public final boolean keyFrame;
    public final int flags;

    public TimeEntry(long timestamp, int flags, boolean keyFrame) {
        this.timestamp = timestamp;
        this.keyFrame = keyFrame;
        this.flags = flags;
    }
}
