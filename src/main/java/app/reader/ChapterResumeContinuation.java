/*
 * Continuation state for a suspended ToastUtil.resumeChapter call. It keeps a chapter, an int, the
 * state label and the last result between resumptions.
 */
package app.reader;

import novel.reader.app.data.entities.BookChapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterResumeContinuation extends ContinuationImpl {
    public BookChapter L$0;
    public int label;
    public int I$0;
    public Object result;
    public final ToastUtil this$0;

    public ChapterResumeContinuation(ToastUtil toastUtil, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = toastUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so resumeChapter reads its state from this object; the null
        // and false arguments are then not used as fresh input.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeChapter(null, null, null, false, this);
    }
}
