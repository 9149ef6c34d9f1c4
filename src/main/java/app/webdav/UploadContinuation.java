package app.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import rc.uh.webdav.WebDavException;

public final class UploadContinuation extends ContinuationImpl {
    public int label; public final WebDavService service; public Object result;
    public UploadContinuation(WebDavService service, Continuation cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) {
        // Passes null arguments, so only this continuation carries state into the resumed upload.
        result = r; label |= Integer.MIN_VALUE; return service.upload(null, null, this); }
}
