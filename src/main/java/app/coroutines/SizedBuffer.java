package app.coroutines;

import android.os.Handler;
import android.os.Looper;
import app.audio.DispatchRunnable;

// Passes values on at most once per delayMs; a value arriving sooner is delivered later
public final class SizedBuffer extends app.reader2.OoloOOoIIo1o_2 {
    public final int delayMs = 1000;
    public final Handler handler;
    public long lastPostMs;
    public Object pendingValue;

    /**
     * Delayed deliveries are posted to the main looper, so they run on the main thread.
     */
    public SizedBuffer() {
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
    }

    /**
     * Goes straight to the superclass, so there is no rate check; lastPostMs is set to the delivery time.
     */
    public static void flushPending(SizedBuffer buffer) {
        Object obj = buffer.pendingValue;
        if (obj != null) {
            buffer.lastPostMs = System.currentTimeMillis();
            buffer.dispatchToSuper(obj);
        }
    }

    @Override
    public final synchronized void lIoIol1oOI(Object t) {
        this.pendingValue = t;
        // Time left in the window. A last post at 10 000 and now 10 400 leave 600 ms.
        long j = (this.lastPostMs + this.delayMs) - System.currentTimeMillis();
        if (j > 0) {
            // Each new value replaces the pending one and restarts the wait, so only the latest
            // value in a window is delivered.
            this.handler.removeCallbacks(this.flushRunnable);
            this.handler.postDelayed(this.flushRunnable, j);
        } else {
            this.handler.removeCallbacks(this.flushRunnable);
            this.lastPostMs = System.currentTimeMillis();
            super.lIoIol1oOI(t);
        }
    }

    private void dispatchToSuper(Object value) {
        super.lIoIol1oOI(value);
    }

    public final DispatchRunnable flushRunnable = new DispatchRunnable(this, 15);
}
