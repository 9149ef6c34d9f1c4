package app.fetch;

import playback.PlaybackState;

public final class SourceFactory implements oI1OlOoOIO1.lIolI11Ooo1_2 {
    public final int mode;
    public final PlaybackState source;

    public SourceFactory(PlaybackState playbackState, int mode) {
        this.mode = mode;
        this.source = playbackState;
    }

    @Override
    public final Object IIlO1l() {
        // Mode 0 builds a ProgressHolder. Any other value, including negatives, builds a
        // PlaybackProgressListener over the same source.
        switch (this.mode) {
            case 0:
                return new ProgressHolder(this.source);
            default:
                return new PlaybackProgressListener(this.source);
        }
    }
}
