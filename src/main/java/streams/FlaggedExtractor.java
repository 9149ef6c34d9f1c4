package streams;

import androidx.media3.extractor.ts.AdtsExtractor;

import media.extractor.ForwardingExtractor;

/** media3's ADTS (AAC) extractor with its flags. */
public class FlaggedExtractor extends ForwardingExtractor {
    public FlaggedExtractor(int flags) {
        super(new AdtsExtractor(flags));
    }
}
