package seek;

/** media3 BinarySearchSeeker's SeekTimestampConverter (protected there): a time to a target sample index. */
public interface WebEngine {
    long indexForTime(long timeUs);
}
