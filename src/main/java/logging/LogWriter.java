package logging;

/** The error log under the name these lines call. */
public class LogWriter extends Logger {
    public static void error(String message, Throwable throwable) {
        log(null, message, throwable, 0);
    }
}
