package app.coroutines;

import android.util.Log;

/** A debug trace at a level: withLevel(level).trace(message) writes the message to the log. */
public class Tracer {
    public final int level;

    public Tracer(int level) {
        this.level = level;
    }

    public static Tracer withLevel(int level) {
        return new Tracer(level);
    }

    public void trace(String message) {
        Log.d("Tracer", level + ": " + message);
    }
}
