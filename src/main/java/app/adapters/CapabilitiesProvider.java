/*
 * Implements media3's offload support provider interface by forwarding every query to a
 * DefaultAudioOffloadSupportProvider built from the context. Callers can hold this type wherever
 * the interface is expected.
 */
package app.adapters;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.audio.DefaultAudioOffloadSupportProvider;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

/** media3's DefaultAudioOffloadSupportProvider (final there). */
public final class CapabilitiesProvider implements DefaultAudioSink.AudioOffloadSupportProvider {
    private final DefaultAudioOffloadSupportProvider provider;

    public CapabilitiesProvider(Context context) {
        provider = new DefaultAudioOffloadSupportProvider(context);
    }

    @Override
    public AudioOffloadSupport getAudioOffloadSupport(Format format, AudioAttributes audioAttributes) {
        // Returns exactly what the wrapped provider reports for this format and these audio
        // attributes.
        return provider.getAudioOffloadSupport(format, audioAttributes);
    }
}
