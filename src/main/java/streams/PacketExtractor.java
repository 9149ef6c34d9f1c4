/*
 * Forwards all extraction to a media3 PsExtractor with default settings, one for each instance.
 */
package streams;

import androidx.media3.extractor.ts.PsExtractor;

import media.extractor.ForwardingExtractor;

/** media3's MPEG program stream extractor. */
public class PacketExtractor extends ForwardingExtractor {
    public PacketExtractor() {
        super(new PsExtractor());
    }
}
