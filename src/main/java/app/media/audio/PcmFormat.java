package app.media.audio;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;

/** Media3's AudioProcessor.AudioFormat (final) under the name the lines use: its members. */
public final class PcmFormat {
    private PcmFormat() {}

    public static final AudioFormat NOT_SET = AudioFormat.NOT_SET;
}
