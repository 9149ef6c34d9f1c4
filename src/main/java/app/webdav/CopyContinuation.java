package app.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyContinuation extends ContinuationImpl {
    public int label; public final WebDavService service; public Object result;
    public CopyContinuation(WebDavService service, Continuation cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) {
        // Keeps the resumed value and flags label with the sign bit before re-entering
        // service.copy.
        result = r; label |= Integer.MIN_VALUE; return service.copy(this); }
}
