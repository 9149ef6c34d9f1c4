package media;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** media3's renderer outputs: video and audio events, cues and metadata. */
public interface RendererListener
        extends VideoRendererEventListener, AudioRendererEventListener, TextOutput, MetadataOutput {
}
