/*
 * Resume state for WebDavService.read with extra name and index slots; invokeSuspend stores the
 * incoming value in result, sets the top bit of label, then calls read again.
 */
package app.webdav;

import coroutines.ContinuationBase;

public final class ReadContinuation extends ContinuationBase {
    public int label; public final WebDavService service; public String name; public int index; public Object result;
    public ReadContinuation(WebDavService service, ContinuationBase cont) { super(cont); this.service = service; }
    @Override public final Object invokeSuspend(Object r) {
        result = r; label |= Integer.MIN_VALUE; return service.read(this); }
}
