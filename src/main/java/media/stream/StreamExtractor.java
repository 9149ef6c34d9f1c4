/*
 * Builds media3's MP4 extractor from the subtitle parser factory and flags, and forwards extractor
 * calls to it.
 */
package media.stream;

import androidx.media3.extractor.mp4.Mp4Extractor;

import media.extractor.ForwardingExtractor;

import subtitle.ParserFactory;

/** media3's MP4 extractor with its flags. */
public class StreamExtractor extends ForwardingExtractor {
    public StreamExtractor(ParserFactory parserFactory, int flags) {
        super(new Mp4Extractor(parserFactory, flags));
    }
}
