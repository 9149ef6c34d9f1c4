/*
 * Keeps the context, book id, cache key, cipher and path of ContentLoader.read across suspensions,
 * and resumes read through invokeSuspend.
 */
package app.reader.load;

import android.content.Context;

import app.callback.Continuation;
import app.continuation.ContinuationBase;

public final class StringLoadContinuation extends ContinuationBase {

    public Object result;
    public int resumeLabel;

    public Context context;
    public String bookId;
    public String cacheKey;
    public KeyedAesCipher cipher;
    public String path;

    public StringLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        ContentLoader loader = ContentLoader.INSTANCE;
        // read is static on ContentLoader, so it is reached through the class and given this
        // object to continue from.
        return ContentLoader.read(null, null, this);
    }
}
