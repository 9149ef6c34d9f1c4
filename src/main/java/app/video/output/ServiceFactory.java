/*
 * Builds one of several Android-side objects on demand, picked by the kind given at construction.
 * Kinds 0 to 3 return a new object from the stored context on every get() call. Any other kind
 * returns the process-wide ClockRegistry. That registry is created once under a class lock, seeded
 * with a map of numeric keys to long values.
 */
package app.video.output;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;
import com.google.common.base.Supplier;
import androidx.media3.common.audio.AudioManagerCompat;

import java.util.HashMap;

public final class ServiceFactory
        implements Supplier {

    public final int kind;
    public final Context context;

    public ServiceFactory(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Example: kind 2 yields a CursorSource with its own DefaultClock each time, while kind 7
        // always yields the same registry instance.
        switch (this.kind) {
            case 0:
                return AudioManagerCompat.getAudioManager(this.context);
            case 1:
                return new DefaultRenderersFactory(this.context);
            case 2:
                return new DefaultMediaSourceFactory(this.context, new DefaultExtractorsFactory());
            case 3:
                return new DefaultTrackSelector(this.context);
            default:
                Context context = this.context;
                return DefaultBandwidthMeter.getSingletonInstance(context);
        }
    }
}
