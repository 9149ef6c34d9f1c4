package media.stream;

import androidx.media3.extractor.mp4.TrackEncryptionBox;

/** media3's encryption box of a track's sample description, whose class is final. */
public final class ChunkInfo {
    public final TrackEncryptionBox box;

    public ChunkInfo(TrackEncryptionBox box) {
        this.box = box;
    }
}
