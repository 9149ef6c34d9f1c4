package uv.pn.tn.exception;

/** An exception whose message is all that matters; it records no stack trace. */
public class NoStackTraceException extends RuntimeException {
    public NoStackTraceException(String msg) {
        super(msg);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
