/*
 * Holds the suspended state of saveBook on the owning Dispatchers, keeping the book, repository,
 * overwrite flag and delivered result between suspensions. Resuming re-enters saveBook with
 * placeholder arguments plus this object.
 */
package app.fetch;

import uv.pn.tn.data.entities.Book;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

// Continuation
public final class BookSaveContinuation extends ContinuationImpl {
    public Book book;
    public Function0 repository;
    public int resumeFlags;
    public Object result;
    public boolean overwrite;
    public final Dispatchers owner;

    public BookSaveContinuation(Dispatchers obj, ContinuationImpl completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit tells saveBook this is a resumption, so it reuses this frame.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.saveBook(null, false, null, this);
    }
}
