/*
 * Keeps the resumed result and the label of a suspended ToastUtil.load call, and calls load again
 * with itself on resume.
 */
package app.book.view;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uv.pn.tn.exception.NoStackTraceException;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ToastUtil owner;

    public ResumeContinuation(ToastUtil owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws NoStackTraceException {
        this.result = result;
        // Sets the top bit of label and keeps its low bits, so a label of 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
