/*
 * Forwards all extraction to a media3 Ac4Extractor with default settings, one for each instance.
 */
package streams;

import androidx.media3.extractor.ts.Ac4Extractor;

import media.extractor.ForwardingExtractor;

/** media3's AC-4 extractor. */
public class HeaderExtractor extends ForwardingExtractor {
    public HeaderExtractor() {
        super(new Ac4Extractor());
    }
}
