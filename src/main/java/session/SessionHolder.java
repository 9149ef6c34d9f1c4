package session;

import java.util.concurrent.Executor;

/** Holds the executor its tasks run on. */
public class SessionHolder {
    public final Executor executor;

    public SessionHolder(Executor executor) {
        this.executor = executor;
    }
}
