/*
 * A Runnable whose branch field picks one of two startup jobs. Any nonzero value loads EmojiCompat
 * inside a trace section, and zero passes the application to ClickTracker.track.
 */
package app.dispatch;

import app.context.ApplicationHolder;
import app.coroutines.ClickTracker;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInitTask implements Runnable {
    // Selects which startup task run() performs
    public final int branch;

    public EmojiInitTask(int arity) {
        this.branch = arity;
    }

    @Override
    public final void run() {
        if (this.branch != 0) {
            try {
                int i = IO111OOllI1.I1lIoIoll1l_2.lIolI11Ooo1;
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                // EmojiCompat.get throws if no instance was configured, so the check guards the
                // load.
                if (EmojiCompat.isConfigured()) {
                    EmojiCompat.get().load();
                }
                // Returning here skips the tracking call, and the finally still closes the trace
                // section, even if load throws.
                return;
            } finally {
                int i2 = IO111OOllI1.I1lIoIoll1l_2.lIolI11Ooo1;
                Trace.endSection();
            }
        }
        ClickTracker.track(ApplicationHolder.getApplication());
    }
}
