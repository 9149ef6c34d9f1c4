package app.adapters;

import androidx.media3.extractor.TrackOutput;

/** Caption reader of SEI messages: one output track per caption format. */
public final class OutputHolder {
    public final TrackOutput[] outputs;

    public OutputHolder(int trackCount) {
        this.outputs = new TrackOutput[trackCount];
    }
}
