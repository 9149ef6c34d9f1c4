package media.stream;

import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.TrueHdSampleRechunker;
import androidx.media3.extractor.mp4.TrackSampleTable;

public final class TrackInfo {
    public final SampleTable table;
    public final TrackSampleTable context;
    public final TrackOutput sink;
    public final TrueHdSampleRechunker trueHdParser;
    public int flags;

    public TrackInfo(SampleTable table, TrackSampleTable context, TrackOutput sink) {
        this.table = table;
        this.context = context;
        this.sink = sink;
        // Only TrueHD tracks get a reader; for all other formats this stays null.
        this.trueHdParser = "audio/true-hd".equals(table.format.sampleMimeType) ? new TrueHdSampleRechunker() : null;
    }

}
