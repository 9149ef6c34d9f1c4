/*
 * Holds the suspended state of listFiles on the owning Dispatchers. It keeps the file arrays, loop
 * index and count, name set and auth callback alive while listing pauses. Resuming re-enters
 * listFiles with a placeholder argument.
 */
package app.fetch;

import java.io.File;
import java.util.Set;

import rc.uh.webdav.WebDavException;
import app.webdav.BasicAuth;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class FileListContinuation extends ContinuationImpl {
    public File[] files;
    public int flags;
    public int count;
    public BasicAuth callback;
    public int index;
    public int resumeFlags;
    public Object result;
    public Set names;
    public File[] rssFiles;
    public final Dispatchers owner;

    public FileListContinuation(Dispatchers obj, ContinuationImpl completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) throws WebDavException {
        this.result = value;
        // The resume bit goes into the sign bit of flags.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.listFiles(null, this);
    }
}
