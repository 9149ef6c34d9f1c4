package app.adapters;

import androidx.media3.extractor.TrackOutput;

/** Caption reader of user data: one output track per caption format. */
public final class DataOutputHolder {
    public final TrackOutput[] outputs;

    public DataOutputHolder(int trackCount) {
        this.outputs = new TrackOutput[trackCount];
    }
}
