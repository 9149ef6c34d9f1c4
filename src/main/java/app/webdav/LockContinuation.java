package app.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import rc.uh.webdav.WebDavException;

public final class LockContinuation extends ContinuationImpl {
    public int label; public final WebDavService service; public Object result;
    public LockContinuation(WebDavService service, Continuation cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) {
        // Passes null arguments, so only this continuation carries state into the resumed lock.
        result = r; label |= Integer.MIN_VALUE; return service.lock(null, null, this); }
}
