package app.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public int label; public final WebDavService service; public Object result;
    public DeleteContinuation(WebDavService service, Continuation cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) {
        // Keeps the resumed value and flags label with the sign bit before re-entering
        // service.delete.
        result = r; label |= Integer.MIN_VALUE; return service.delete(this); }
}
