package seek;

import androidx.media3.extractor.FlacStreamMetadata;

/** media3's FlacStreamMetadata (final there): its sample rate and total sample count. */
public final class PuzzleBoard {
    public final FlacStreamMetadata metadata;
    public final int sampleRate;
    public final long sampleCount;

    public PuzzleBoard(FlacStreamMetadata metadata) {
        this.metadata = metadata;
        this.sampleRate = metadata.sampleRate;
        this.sampleCount = metadata.totalSamples;
    }
}
