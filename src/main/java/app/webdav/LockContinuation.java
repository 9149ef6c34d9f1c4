/*
 * Resume state for WebDavService.lock: invokeSuspend stores the incoming value in result, sets the
 * top bit of label and calls lock(null, null, this), letting WebDavException propagate.
 */
package app.webdav;

import coroutines.ContinuationBase;

import rc.uh.webdav.WebDavException;

public final class LockContinuation extends ContinuationBase {
    public int label; public final WebDavService service; public Object result;
    public LockContinuation(WebDavService service, ContinuationBase cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) throws WebDavException {
        result = r; label |= Integer.MIN_VALUE; return service.lock(null, null, this); }
}
