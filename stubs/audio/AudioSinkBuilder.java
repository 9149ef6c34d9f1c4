// Stand-in for media3's DefaultAudioSink.Builder (final, private fields there): the parts an audio sink is built from.
package audio;

import android.content.Context;

import app.adapters.CapabilitiesProvider;
import app.adapters.ProcessorChain;

public final class AudioSinkBuilder {
    public final Context context;
    public ProcessorChain processorChain;
    public CapabilitiesProvider capabilities;
    public boolean built;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }
}
