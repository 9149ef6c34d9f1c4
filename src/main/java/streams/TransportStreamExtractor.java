/*
 * Forwards extraction to a media3 TsExtractor built from the caller's mode, subtitle parser
 * factory, timestamp adjuster and payload reader factory.
 */
package streams;

import androidx.media3.extractor.ts.TsExtractor;

import media.extractor.ForwardingExtractor;

import mediacore.TimestampAdjuster;

import subtitle.ParserFactory;

/** media3's MPEG transport stream extractor. */
public class TransportStreamExtractor extends ForwardingExtractor {
    public TransportStreamExtractor(int mode, ParserFactory parserFactory, TimestampAdjuster timestampAdjuster, PayloadReaderFactory payloadReaderFactory) {
        // Extractor flags are 0, the wrapper's inner adjuster is passed on, and media3's default
        // byte count limits the search for timestamps.
        super(new TsExtractor(mode, 0, parserFactory, timestampAdjuster.adjuster, payloadReaderFactory, TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES));
    }
}
