package app.common.base.exception;

/** The app's message-only exception under the name these lines import. */
public class NoStackTraceException extends uv.pn.tn.exception.NoStackTraceException {
    public NoStackTraceException(String msg) {
        super(msg);
    }
}
