package app.coroutines;

/** The key-value disk cache opened with the defaults mask level (CacheFactory.get): trace(key) removes the key from it. */
public class Tracer {
    public final int level;

    public Tracer(int level) {
        this.level = level;
    }

    public static Tracer withLevel(int level) {
        return new Tracer(level);
    }

    public void trace(String message) {
        CacheFactory.get(level).remove(message);
    }
}
