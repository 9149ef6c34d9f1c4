package app.results;

/** A player event sent to each listener: handleResult tells it one listener. */
public interface ResultListener {
    void handleResult(Object listener);
}
