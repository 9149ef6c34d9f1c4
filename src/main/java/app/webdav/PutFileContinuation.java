/*
 * Resume state for WebDavService.putFile that also holds a mutable file slot; invokeSuspend stores
 * the incoming value, sets the top bit of label and calls putFile(null, false, this).
 */
package app.webdav;

import java.io.File;

import coroutines.ContinuationBase;

public final class PutFileContinuation extends ContinuationBase {
    public int label; public File file; public Object result; public final WebDavService service;
    public PutFileContinuation(WebDavService service, ContinuationBase cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) {
        result = r; label |= Integer.MIN_VALUE; return service.putFile(null, false, this); }
}
