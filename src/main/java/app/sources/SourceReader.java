package app.sources;

import androidx.media3.extractor.CeaUtil;

import app.parsing.ByteReader;

/** media3's CeaUtil: the CEA-608/708 captions of an SEI message or of cc_data go to each output. */
public final class SourceReader {
    private SourceReader() {
    }

    public static void consumeMessage(long presentationTimeUs, ByteReader reader, SourceCache[] outputs) {
        CeaUtil.consume(presentationTimeUs, reader.data, outputs);
    }

    public static void consumeData(long presentationTimeUs, ByteReader reader, SourceCache[] outputs) {
        CeaUtil.consumeCcData(presentationTimeUs, reader.data, outputs);
    }
}
