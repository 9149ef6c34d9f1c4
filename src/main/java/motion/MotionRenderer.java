/*
 * Wraps media3's final CameraMotionRenderer in a ForwardingRenderer so the player can hold it as a
 * MediaRenderer.
 */
package motion;

import androidx.media3.exoplayer.ForwardingRenderer;
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer;

import media.MediaRenderer;

/** media3's CameraMotionRenderer (final there). */
public class MotionRenderer extends ForwardingRenderer implements MediaRenderer {
    public MotionRenderer() {
        super(new CameraMotionRenderer());
    }
}
