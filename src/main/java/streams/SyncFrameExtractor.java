/*
 * Forwards all extraction to a media3 Ac3Extractor with default settings, one for each instance.
 */
package streams;

import androidx.media3.extractor.ts.Ac3Extractor;

import media.extractor.ForwardingExtractor;

/** media3's AC-3 extractor. */
public class SyncFrameExtractor extends ForwardingExtractor {
    public SyncFrameExtractor() {
        super(new Ac3Extractor());
    }
}
