package pool;

import java.util.ArrayDeque;

/** An object pool: create makes a new object, recycle keeps a returned one for reuse. */
public abstract class Pool {
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public abstract Object create();

    public void recycle(Object t) {
        synchronized (free) {
            free.push(t);
        }
    }
}
