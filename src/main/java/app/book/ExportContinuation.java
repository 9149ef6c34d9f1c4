/*
 * Carries resume state for WebDavService.export: invokeSuspend records the resumed value, sets
 * label's sign bit, and calls export again with a null first argument and this object.
 */
package app.book;

import callbacks.Continuation;
import continuations.ContinuationBase;

/** Resume driver for {@code WebDavService.export}. */
public final class ExportContinuation extends ContinuationBase {
    public Object savedValue;
    public Object result;
    public int label;
    public final WebDavService owner;

    public ExportContinuation(WebDavService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.export(null, this);
    }
}
