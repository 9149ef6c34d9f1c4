package app.video.output;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/** media3's player component listener: the renderers' events for the player. */
public class OutputSession implements AudioRendererEventListener {
    public final OutputState player;

    public OutputSession(OutputState player) {
        this.player = player;
    }
}
