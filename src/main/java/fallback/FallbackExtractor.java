/*
 * Hands a new media3 Mp3Extractor, one per instance, to the forwarding base class.
 */
package fallback;

import androidx.media3.extractor.mp3.Mp3Extractor;

import media.extractor.ForwardingExtractor;

/** media3's MP3 extractor. */
public class FallbackExtractor extends ForwardingExtractor {
    public FallbackExtractor() {
        super(new Mp3Extractor());
    }
}
