package app.video.output;

/**
 * media3's decoder counters (final there). The decoder thread updates them under their lock, so a
 * reader takes the lock before reading.
 */
public class OutputLock {
}
