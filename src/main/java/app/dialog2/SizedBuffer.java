package app.dialog2;

import kotlin.coroutines.Continuation;

/** The caller waiting on a text alert: its OK button resumes continuation with the alert's text. */
public class SizedBuffer {
    public final Continuation<Object> continuation;

    public SizedBuffer(Continuation<Object> continuation) {
        this.continuation = continuation;
    }
}
