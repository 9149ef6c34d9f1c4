/*
 * Wraps a DefaultAudioSink built from the builder's context, processor chain and offload support
 * provider, and passes each AudioSink call to it through ForwardingAudioSink.
 */
package sound;

import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.ForwardingAudioSink;

import audio.AudioSinkBuilder;

/** media3's DefaultAudioSink (final there), built from the builder's parts. */
public class DefaultSink extends ForwardingAudioSink {
    public DefaultSink(AudioSinkBuilder builder) {
        super(new DefaultAudioSink.Builder(builder.context)
                .setAudioProcessorChain(builder.processorChain)
                .setAudioOffloadSupportProvider(builder.capabilities)
                .build());
    }
}
