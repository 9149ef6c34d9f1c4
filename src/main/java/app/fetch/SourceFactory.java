/*
 * Each invoke supplies a new helper bound to the same PlaybackState: mode 0 builds a
 * ProgressHolder, and any other mode a PlaybackProgressListener.
 */
package app.fetch;

import playback.PlaybackState;
import kotlin.jvm.functions.Function0;

public final class SourceFactory implements Function0 {
    public final int mode;
    public final PlaybackState source;

    public SourceFactory(PlaybackState playbackState, int mode) {
        this.mode = mode;
        this.source = playbackState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new ProgressHolder(this.source);
            default:
                return new PlaybackProgressListener(this.source);
        }
    }
}
