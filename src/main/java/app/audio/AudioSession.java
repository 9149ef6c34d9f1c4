package app.audio;

import android.content.Context;

import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import app.adapters.ResourceHolder;

/** media3's audio renderer; holder dispatches its events to the player's listener. */
public class AudioSession extends MediaCodecAudioRenderer {
    public ResourceHolder holder;

    public AudioSession(Context context, MediaCodecSelector selector) {
        super(context, selector);
    }
}
