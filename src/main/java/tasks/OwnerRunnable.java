/*
 * Loops on a background thread, blocking on the owner decoder's reference queue and handing each
 * collected reference to the decoder's onResourceReleased.
 */
package tasks;

import java.lang.ref.ReferenceQueue;

import app.adapters.MediaDecoder;
import engine.ActiveReference;

/** Background loop of its owner; kind 1 hands each collected image reference back to the owner. */
public final class OwnerRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public OwnerRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // owner must be a MediaDecoder whose secondary is a ReferenceQueue of ActiveReference
        // entries, or the casts throw.
        MediaDecoder decoder = (MediaDecoder) owner;
        ReferenceQueue queue = (ReferenceQueue) decoder.secondary;
        while (true) {
            try {
                // remove blocks until the collector enqueues a reference.
                decoder.onResourceReleased((ActiveReference) queue.remove());
            } catch (InterruptedException e) {
                // An interrupt is the only way out of the loop, and re-setting the flag lets code
                // higher on the thread see it.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
