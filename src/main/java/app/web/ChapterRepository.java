package app.web;

/**
 * A chapter load handed to a worker: load runs it, cancel calls it off, and a load called off
 * before it runs does nothing.
 */
public final class ChapterRepository {
    public final Runnable task;
    public volatile boolean cancelled;

    public ChapterRepository(Runnable task) {
        this.task = task;
    }

    public static void load(ChapterRepository repository) {
        if (!repository.cancelled) {
            repository.task.run();
        }
    }

    public void cancel() {
        this.cancelled = true;
    }
}
