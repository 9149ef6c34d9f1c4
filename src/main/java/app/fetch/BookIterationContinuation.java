/*
 * Suspended state for Dispatchers.processBooks, whose fields index, bookIterator, currentBook and
 * bookMap are kept between suspensions. On resume it stores the value, sets state's top bit
 * without touching the lower bits and re-enters processBooks with itself.
 */
package app.fetch;

import app.coroutines.ContinuationBase;

import java.util.HashMap;
import java.util.Iterator;

import uv.pn.tn.data.entities.Book;

public final class BookIterationContinuation extends ContinuationBase {
    public int state;
    public Object result;
    public final Dispatchers owner;
    public int index;
    public Iterator bookIterator;
    public Book currentBook;
    public HashMap bookMap;

    public BookIterationContinuation(Dispatchers d, ContinuationBase cont) {
        super(cont);
        this.owner = d;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        this.result = raw;
        this.state |= 0x80000000;
        Object res = this.owner.processBooks(this);
        return res;
    }
}
