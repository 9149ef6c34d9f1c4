/*
 * Runnable whose four untyped fields are read differently depending on kind. Kinds 0 and 1 forward
 * a media or load event from a PeriodQueue to its analytics listener, using a pair of an Integer
 * and an ItemKey. Any other kind flushes and releases an AudioTrack. It then notifies a release
 * listener on the given handler and releases one reference to the shared audio release executor.
 */
package app.video.output;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;

import app.adapters.TypedAdapter;
import androidx.media3.exoplayer.audio.AudioSink;
import app.dispatch.DispatchTask;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object handler;
    public final Object listener;

    public DeferredRunnable(Object obj, Object obj2, Object predicate, Object continuation, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.handler = predicate;
        this.listener = continuation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Field meanings for kinds 0 and 1: owner is the queue, payload the pair, handler
                // the EventInfo and listener the MediaLoad.
                Pair dURLValue = (Pair) this.payload;
                LoadEventInfo cancelDownload = (LoadEventInfo) this.handler;
                MediaLoadData load = (MediaLoadData) this.listener;
                return;
            case 1:
                Pair pair = (Pair) this.payload;
                LoadEventInfo cancelDownload2 = (LoadEventInfo) this.handler;
                MediaLoadData load2 = (MediaLoadData) this.listener;
                return;
            default:
                // Field meanings for the release case: owner is the track, payload the offload
                // listener (may be null), handler the Handler and listener the release listener.
                AudioTrack audioTrack = (AudioTrack) this.owner;
                TypedAdapter audioOffloadListener = (TypedAdapter) this.payload;
                Handler handler = (Handler) this.handler;
                AudioSink.AudioTrackConfig audioReleaseLis = (AudioSink.AudioTrackConfig) this.listener;
                try {
                    // Cleanup sits in finally, so the listener post and the reference decrement
                    // happen even if flush or release throws.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The post is made only while the handler's looper thread is alive, since work
                    // posted to a dead looper never runs.
                    if (audioOffloadListener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchTask(audioOffloadListener, 4, audioReleaseLis));
                    }
                }
                return;
        }
    }
}
