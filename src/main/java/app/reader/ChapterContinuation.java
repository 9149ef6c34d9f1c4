/*
 * Holds the local state of ToastUtil.loadChapter across a suspension. invokeSuspend stores the
 * resume value, then calls loadChapter again with this object.
 */
package app.reader;

import app.suspend.ContinuationBase;

import uv.pn.tn.data.entities.BookChapter;

/** Continuation state for {@link ToastUtil#loadChapter}. */
public final class ChapterContinuation extends ContinuationBase {
    public int label;
    public int index;
    public BookChapter chapter;
    public Object result;
    public final ToastUtil owner;

    public ChapterContinuation(ToastUtil owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that the resumed call can read it from this object.
        this.result = obj;
        // Marks the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        return ToastUtil.loadChapter(this.owner, 0, this);
    }
}
