package logging;

import android.util.Log;

/** The log that errors go to; flags are unused. */
public class Logger {
    public static void log(Logger logger, String message, Throwable throwable, int flags) {
        Log.e("Logger", message, throwable);
    }
}
