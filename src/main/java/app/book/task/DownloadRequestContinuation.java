/*
 * Keeps the resume state of DownloadRequest.fetchChapter: result holds the value delivered on
 * resumption, and label holds the step to continue from.
 */
package app.book.task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadRequest request;

    public DownloadRequestContinuation(DownloadRequest downloadRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = downloadRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        // Re-enters fetchChapter with null as the first argument, since the state it needs is held
        // in this object.
        return this.request.fetchChapter(null, this);
    }
}
