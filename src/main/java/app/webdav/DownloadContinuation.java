package app.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
    public int label; public final WebDavService service; public Object result;
    public DownloadContinuation(WebDavService service, Continuation cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) {
        // Passes null and 0, so only this continuation carries state into the resumed download.
        result = r; label |= Integer.MIN_VALUE; return service.download(null, 0, this); }
}
