package seeking;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

/** Seeks inside a paged stream: a pending seek target, then the next read position. */
public interface PositionSeeker {
    /** Stores the target position of the next seek. */
    void seekTo(long target);

    /** Returns the next position to read, or a negative value when no seek is pending. */
    long nextPosition(ExtractorInput input);

    /** Builds the seek map of the stream. */
    SeekMap createCursor();
}
