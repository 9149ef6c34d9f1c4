package app.media.audio;

import androidx.media3.common.audio.BaseAudioProcessor;

/** Media3's BaseAudioProcessor. */
public abstract class PcmProcessor extends BaseAudioProcessor {
}
