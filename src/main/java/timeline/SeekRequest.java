/*
 * Holds a media3 OutputOptions and reads two of its fields under other names.
 */
package timeline;

import androidx.media3.extractor.text.SubtitleParser;

/** media3's SubtitleParser.OutputOptions (built only through its own factories). */
public final class SeekRequest {
    public final SubtitleParser.OutputOptions options;

    public SeekRequest(SubtitleParser.OutputOptions options) {
        this.options = options;
    }

    /**
     * The time, in microseconds, from which cues are wanted.
     */
    public long getPositionUs() {
        return options.startTimeUs;
    }

    /**
     * True when cues before the start time are output as well, not only those from it on.
     */
    public boolean getDrainAll() {
        return options.outputAllCues;
    }
}
