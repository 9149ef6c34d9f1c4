package processing;

import androidx.media3.common.audio.AudioProcessor;

/** media3's AudioProcessor. */
public interface SoundProcessor extends AudioProcessor {
}
