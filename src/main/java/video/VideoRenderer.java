/*
 * Adapts media3's video renderer to the app's MediaRenderer type, taking every constructor
 * argument from one builder object.
 */
package video;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;

import media.MediaRenderer;

/** media3's MediaCodecVideoRenderer, built from the builder's settings. */
public class VideoRenderer extends MediaCodecVideoRenderer implements MediaRenderer {
    public VideoRenderer(VideoRendererBuilder builder) {
        // The DEFAULT selector picks the device's decoders; false turns decoder fallback off, so
        // no other decoder is tried.
        super(builder.context, builder.codecFactory, MediaCodecSelector.DEFAULT, builder.joiningTimeMs, false,
                builder.eventHandler, builder.eventListener, builder.maxDroppedFrames);
    }
}
