/*
 * Wraps one media3 extractor and passes sniff, init, read, seek and release straight to it, so
 * media3's final extractor classes can be held as the app's Extractor. Subclasses pick the wrapped
 * instance in their constructor.
 */
package media.extractor;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

/** One of media3's extractors, whose classes are final, under the app's name. */
public class ForwardingExtractor implements Extractor {
    public final androidx.media3.extractor.Extractor extractor;

    public ForwardingExtractor(androidx.media3.extractor.Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException { return extractor.sniff(input); }

    @Override
    public void init(ExtractorOutput output) { extractor.init(output); }

    /**
     * Returns media3's read result and, when a seek is requested, fills seekPosition with the byte
     * position.
     */
    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException { return extractor.read(input, seekPosition); }

    @Override
    public void seek(long position, long timeUs) { extractor.seek(position, timeUs); }

    @Override
    public void release() { extractor.release(); }
}
