package app.coroutines;

import utils.AppLog;

/** Writes to the app's debug log (utils.AppLog). */
public final class Logger {
    private Logger() {
    }

    public static void log2(String tag, String message) {
        AppLog.log(tag, message);
    }
}
