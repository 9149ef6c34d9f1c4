package pending;

import coroutine.CancellableCall;

/** Holds the call that waits for the next value. */
public class PendingHolder {
    public CancellableCall pendingCall;
}
