/*
 * media3 calls evaluate with the ID3 major version and four frame-id bytes; isEnabled decides
 * whether that frame is decoded.
 */
package media.extractor;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

/** media3's choice of which ID3 frames to decode. */
public interface FramePredicate extends Id3Decoder.FramePredicate {
    boolean isEnabled(int majorVersion, int id0, int id1, int id2, int id3);

    @Override
    default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return isEnabled(majorVersion, id0, id1, id2, id3);
    }
}
