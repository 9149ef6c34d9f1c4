package media;

import androidx.media3.exoplayer.Renderer;

/** media3's Renderer. */
public interface MediaRenderer extends Renderer {
}
