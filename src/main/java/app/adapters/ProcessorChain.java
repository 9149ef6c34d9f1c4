/*
 * Extends media3's default processor chain and passes the SoundProcessor array unchanged to the
 * superclass constructor.
 */
package app.adapters;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

import processing.SoundProcessor;

/** media3's DefaultAudioSink.DefaultAudioProcessorChain. */
public class ProcessorChain extends DefaultAudioSink.DefaultAudioProcessorChain {
    public ProcessorChain(SoundProcessor[] processors) {
        super(processors);
    }
}
