/*
 * Keeps the state of BookRepository.loadChapter across suspensions. On resumption it reruns
 * loadChapter with this object and wraps a finished result in ValueResult.
 */
package app.chapter;

import app.continuation.ContinuationBase;
import app.core.ValueResult;
import app.suspend.CoroutineSingletons;

import java.io.Serializable;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;

public final class SourceSuspendContinuation extends ContinuationBase {
    public Book book;
    public int label;
    public BookSource bookSource;
    public int index;
    public final BookRepository owner;
    public Object result;

    public SourceSuspendContinuation(BookRepository bookRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = bookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable objLoadChapter = this.owner.loadChapter(null, this);
        // The suspension marker goes back unwrapped so the caller keeps waiting; only a finished
        // value is boxed in ValueResult.
        if (objLoadChapter == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objLoadChapter;
        }
        return new ValueResult(objLoadChapter);
    }
}
