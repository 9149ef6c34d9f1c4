/*
 * Holds the suspended state of fetchFiles on the owning Dispatchers. On resume it stores the
 * delivered value, sets the sign bit of resumeFlags and re-enters fetchFiles, which may throw
 * WebDavException.
 */
package app.fetch;

import rc.uh.webdav.WebDavException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class ReaderContinuationFive extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final Dispatchers owner;

    public ReaderContinuationFive(Dispatchers obj, ContinuationImpl completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) throws WebDavException {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetchFiles(null, this);
    }
}
