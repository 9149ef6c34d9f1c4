package app.tasks;

import kotlinx.coroutines.CancellableContinuation;

/** A suspended call waiting for a result (kotlinx's CancellableContinuation, forwarded). */
public final class SuspendedCall {
    public final CancellableContinuation continuation;

    public SuspendedCall(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public boolean isActive() {
        return continuation.isActive();
    }

    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
