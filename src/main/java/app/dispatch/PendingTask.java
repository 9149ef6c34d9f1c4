package app.dispatch;

/** A task posted on a handler, which can be taken off it before it runs. */
public interface PendingTask extends Runnable {
}
