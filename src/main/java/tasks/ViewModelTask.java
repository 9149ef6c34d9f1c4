/*
 * A three-argument suspend lambda that opens ActivityHost for a found book. invoke builds a fresh
 * task bound to the given continuation, stores its second argument as the book, and runs
 * invokeSuspend straight away. The body copies the book's name and author and the captured address
 * into intent extras, then starts the activity from the view model's context without suspending.
 */
package tasks;

import android.content.Context;
import android.content.Intent;

import app.host.ActivityHost;

import coroutine.ApplicationOwner;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import uv.pn.tn.data.entities.Book;

/** Kind 1: a looked-up discovery book (the job's value) opens in the book-info screen. */
public final class ViewModelTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ApplicationOwner viewModel;
    public final String bookInfoUrl;
    public final int kind;
    /**
     * Set only by invoke on the new copy. invokeSuspend casts it to Book, so any other value
     * throws ClassCastException and null fails at getName.
     */
    private Object book;

    public ViewModelTask(ApplicationOwner viewModel, String bookInfoUrl, Continuation completion, int kind) {
        super(3, completion);
        this.viewModel = viewModel;
        this.bookInfoUrl = bookInfoUrl;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value, Object completion) {
        ViewModelTask task = new ViewModelTask(viewModel, bookInfoUrl, (Continuation) completion, kind);
        task.book = value;
        return task.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Book found = (Book) book;
        Context context = viewModel.getContext();
        Intent intent = new Intent(context, ActivityHost.class);
        // Android requires this flag when startActivity is called from a context that is not an
        // activity, or it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", found.getName());
        intent.putExtra("author", found.getAuthor());
        intent.putExtra("bookUrl", bookInfoUrl);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
