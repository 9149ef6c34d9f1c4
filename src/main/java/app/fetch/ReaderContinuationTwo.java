package app.fetch;

import app.webdav.BasicAuth;

// Continuation
public final class ReaderContinuationTwo extends IOl1OoIOllOO.IIlO1l_2 {
    public int label;
    public int resumeFlags;
    public BasicAuth callback;
    public Object result;
    public final Dispatchers owner;

    public ReaderContinuationTwo(Dispatchers obj, IOl1OoIOllOO.IIlO1l_2 completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags a resume, so loadBooks continues from label with callback kept here
        // across suspensions.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.loadBooks(this);
    }
}
