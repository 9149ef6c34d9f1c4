/*
 * Resume state for WebDavService.propfind: invokeSuspend stores the incoming value in result, sets
 * the top bit of label and calls propfind again with itself.
 */
package app.webdav;

import coroutines.ContinuationBase;

public final class PropfindContinuation extends ContinuationBase {
    public int label; public final WebDavService service; public Object result;
    public PropfindContinuation(WebDavService service, ContinuationBase cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) {
        result = r; label |= Integer.MIN_VALUE; return service.propfind(this); }
}
