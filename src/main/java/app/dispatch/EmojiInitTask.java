package app.dispatch;

import uv.pn.tn.data.ApplicationHolder;
import app.coroutines.ClickTracker;

import android.os.Trace;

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
                int i = android.os.Build.VERSION.SDK_INT;
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
                    androidx.emoji2.text.EmojiCompat.get().load();
                }
                // Returning here keeps the nonzero branch from also running click tracking.
                return;
            } finally {
                int i2 = android.os.Build.VERSION.SDK_INT;
                Trace.endSection();
            }
        }
        ClickTracker.track(ApplicationHolder.getApplication());
    }
}
