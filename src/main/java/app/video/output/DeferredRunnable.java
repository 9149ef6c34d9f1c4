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
import app.audio.AudioExecutors;
import app.audio.AudioReleaseListener;
import app.dispatch.DispatchTask;
import app.util3.AnalyticsListener;
import io.cursor.EventInfo;
import io.cursor.ItemKey;
import io.cursor.MediaLoad;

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
                PeriodQueue jogger = (PeriodQueue) this.owner;
                Pair dURLValue = (Pair) this.payload;
                EventInfo cancelDownload = (EventInfo) this.handler;
                MediaLoad load = (MediaLoad) this.listener;
                ((AnalyticsListener) jogger.analyticsCollector.listener).onMediaEvent((Integer) dURLValue.first, (ItemKey) dURLValue.second, cancelDownload, load);
                return;
            case 1:
                PeriodQueue queue = (PeriodQueue) this.owner;
                Pair pair = (Pair) this.payload;
                EventInfo cancelDownload2 = (EventInfo) this.handler;
                MediaLoad load2 = (MediaLoad) this.listener;
                ((AnalyticsListener) queue.analyticsCollector.listener).onLoadEvent((Integer) pair.first, (ItemKey) pair.second, cancelDownload2, load2);
                return;
            default:
                // Field meanings for the release case: owner is the track, payload the offload
                // listener (may be null), handler the Handler and listener the release listener.
                AudioTrack audioTrack = (AudioTrack) this.owner;
                TypedAdapter audioOffloadListener = (TypedAdapter) this.payload;
                Handler handler = (Handler) this.handler;
                AudioReleaseListener audioReleaseLis = (AudioReleaseListener) this.listener;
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
                    // The shared release executor is shut down once no release is pending.
                    synchronized (AudioExecutors.lock) {
                        // Each pending release must have added one to refCount beforehand.
                        // Example: with two releases pending, the first drops the count to 1, and
                        // the second drops it to 0, shuts the executor down and nulls it so later
                        // use needs a new one.
                        int i = AudioExecutors.refCount - 1;
                        AudioExecutors.refCount = i;
                        if (i == 0) {
                            AudioExecutors.executor.shutdown();
                            AudioExecutors.executor = null;
                        }
                    }
                }
                return;
        }
    }
}
