/*
 * Keeps the state of BookRepository.loadSources across suspensions: the source iterator and index,
 * the current source, the option flags, and the value to resume with. On each resumption
 * invokeSuspend stores that value and calls loadSources again with this object.
 */
package app.chapter;

import app.continuation.ContinuationBase;

import java.util.Iterator;

import uv.pn.tn.data.entities.BookSource;

public final class SourceIterationContinuation extends ContinuationBase {
    public BookSource currentSource;
    public int label;
    public boolean onlyOne;
    public final BookRepository owner;
    public boolean refuseUpdate;
    public Object result;
    public int sourceIndex;
    public Iterator sourceIterator;
    public boolean success;
    public boolean waitForFinish;

    public SourceIterationContinuation(BookRepository bookRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = bookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption. loadSources gets null for
        // its first argument, since the values it needs are held in these fields.
        this.label |= Integer.MIN_VALUE;
        return BookRepository.loadSources(this.owner, null, this);
    }
}
