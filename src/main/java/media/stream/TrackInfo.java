/*
 * Bundles a track's sample table, context and cache sink with mutable flags; a TrueHdReader is
 * created only for the audio/true-hd MIME type, and otherwise the field is null.
 */
package media.stream;

import extractor.SourceCache;
import extractor.TrueHdReader;

public final class TrackInfo {
    public final SampleTable table;
    public final TrackContext context;
    public final SourceCache sink;
    public final TrueHdReader trueHdParser;
    public int flags;

    public TrackInfo(SampleTable table, TrackContext context, SourceCache sink) {
        this.table = table;
        this.context = context;
        this.sink = sink;
        this.trueHdParser = "audio/true-hd".equals(table.format.mimeType) ? new TrueHdReader() : null;
    }

}
