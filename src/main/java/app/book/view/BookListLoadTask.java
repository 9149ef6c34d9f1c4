package app.book.view;

import kotlin.coroutines.Continuation;

import app.dispatch.NameTaskGroup;
import coroutine.ApplicationOwner;

/**
 * A load launched as a view model task with the view model it captured. What it loads is not in
 * the callers' lines; the block only completes, as NameTaskGroup's does.
 */
public class BookListLoadTask extends NameTaskGroup {
    public final ApplicationOwner owner;

    public BookListLoadTask(ApplicationOwner owner, Continuation completion, int kind) {
        super(null, completion, kind);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BookListLoadTask(owner, completion, kind);
    }
}
