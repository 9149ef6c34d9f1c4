/*
 * Holds the suspension state of SizedBuffer.loadContent. It stores the book, chapter, source,
 * title and page state that the method needs after it resumes.
 */
package app.reader.model;

import app.continuation.ContinuationBase;
import app.semaphore.PageState;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookSource;

public final class ChapterLoadContinuation extends ContinuationBase {

    public final SizedBuffer repository;
    public Object result;
    public int resumeLabel;

    public Book book;
    public BookChapter chapter;
    public BookSource source;
    public String title;
    public PageState pageState;

    public ChapterLoadContinuation(SizedBuffer repository, ContinuationBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        // loadContent takes four arguments plus this continuation. The label flag set above lets
        // it tell this re-entry apart from a first call.
        return this.repository.loadContent(null, null, null, null, this);
    }
}
