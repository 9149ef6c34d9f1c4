/*
 * An audio renderer built on MediaCodecAudioRenderer with the default codec selector and the
 * caller's codec factory, event handler, listener and sink, which is also typed as a
 * MediaRenderer.
 */
package sound;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import media.MediaRenderer;

/** media3's MediaCodecAudioRenderer. */
public class SoundRenderer extends MediaCodecAudioRenderer implements MediaRenderer {
    public SoundRenderer(Context context, MediaCodecAdapter.Factory codecFactory, Handler eventHandler,
            AudioRendererEventListener eventListener, AudioSink audioSink) {
        // false turns off decoder fallback, so only the first decoder the selector offers for a
        // format is tried.
        super(context, codecFactory, MediaCodecSelector.DEFAULT, false, eventHandler, eventListener, audioSink);
    }
}
