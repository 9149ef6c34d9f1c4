/*
 * Hands both TsPayloadReader.Factory calls to one DefaultTsPayloadReaderFactory built in the
 * constructor, so readers come from media3's defaults plus the chosen caption formats.
 */
package streams;

import android.util.SparseArray;

import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsPayloadReader;

import collect.ArraySequence;

/** media3's default factory of transport stream payload readers, with the given caption formats. */
public class PayloadReaderFactory implements TsPayloadReader.Factory {
    public final DefaultTsPayloadReaderFactory factory;

    public PayloadReaderFactory(ArraySequence closedCaptionFormats) {
        // The flag value 0 turns on none of the factory's optional flags, and
        // closedCaptionFormats.list gives the caption formats the readers expose.
        factory = new DefaultTsPayloadReaderFactory(0, closedCaptionFormats.list);
    }

    /**
     * Gives the readers a transport stream starts with, as the default factory picks them.
     */
    @Override
    public SparseArray<TsPayloadReader> createInitialPayloadReaders() { return factory.createInitialPayloadReaders(); }

    @Override
    public TsPayloadReader createPayloadReader(int streamType, TsPayloadReader.EsInfo esInfo) { return factory.createPayloadReader(streamType, esInfo); }
}
