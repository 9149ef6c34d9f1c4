/*
 * Resume state for WebDavService.download: invokeSuspend stores the incoming value in result, sets
 * the top bit of label, then calls download(null, 0, this).
 */
package app.webdav;

import coroutines.ContinuationBase;

public final class DownloadContinuation extends ContinuationBase {
    public int label; public final WebDavService service; public Object result;
    public DownloadContinuation(WebDavService service, ContinuationBase cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) {
        result = r; label |= Integer.MIN_VALUE; return service.download(null, 0, this); }
}
