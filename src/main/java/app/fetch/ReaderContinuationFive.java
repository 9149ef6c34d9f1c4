package app.fetch;

import rc.uh.webdav.WebDavException;

// Continuation
public final class ReaderContinuationFive extends IOl1OoIOllOO.IIlO1l_2 {
    public Object result;
    public int resumeFlags;
    public final Dispatchers owner;

    public ReaderContinuationFive(Dispatchers obj, IOl1OoIOllOO.IIlO1l_2 completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) throws WebDavException {
        this.result = value;
        // The sign bit flags a resume; fetchFiles gets null for its first argument and relies on
        // state held here.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetchFiles(null, this);
    }
}
