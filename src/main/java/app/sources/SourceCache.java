package app.sources;

import androidx.media3.extractor.TrackOutput;

/** media3's TrackOutput under the name these lines import. */
public interface SourceCache extends TrackOutput {
}
