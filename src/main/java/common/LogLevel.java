package common;

/** The app's log (logging.Logger), as the one instance callers pass. */
public class LogLevel extends logging.Logger {
    public static final LogLevel INSTANCE = new LogLevel();
}
