/*
 * Wraps a new media3 TextRenderer in a ForwardingRenderer, so renderer calls pass through to it
 * while the object also serves as a MediaRenderer.
 */
package text;

import android.os.Looper;

import androidx.media3.exoplayer.ForwardingRenderer;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.text.TextRenderer;

import media.MediaRenderer;

/** media3's TextRenderer (final there). */
public class SubtitleRenderer extends ForwardingRenderer implements MediaRenderer {
    public SubtitleRenderer(TextOutput output, Looper outputLooper) {
        // The renderer delivers its cues to output on the thread of outputLooper.
        super(new TextRenderer(output, outputLooper));
    }
}
