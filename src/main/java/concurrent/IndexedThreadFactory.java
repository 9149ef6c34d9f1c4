package concurrent;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Threads for background work; kind 1 makes the low-priority thread that clears released images. */
public final class IndexedThreadFactory implements ThreadFactory {
    public final int kind;

    public IndexedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Runnable body = () -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        };
        return new Thread(body, kind == 1 ? "glide-active-resources" : "worker-" + kind);
    }
}
