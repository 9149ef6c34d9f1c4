/*
 * Continuation state for a suspended ProgressHolder.fetchChapter call. It saves a chapter, an int,
 * the state label and the last result across suspension.
 */
package app.reader;

import novel.reader.app.data.entities.BookChapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterFetchContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public BookChapter L$0;
    public Object result;
    public final ProgressHolder this$0;

    public ChapterFetchContinuation(ProgressHolder progressHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = progressHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetchChapter that it is resuming this continuation
        // and should not start a new one.
        this.label |= Integer.MIN_VALUE;
        return ProgressHolder.fetchChapter(this.this$0, 0, this);
    }
}
