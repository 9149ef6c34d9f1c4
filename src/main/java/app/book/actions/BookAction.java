/*
 * Searches the shelf for a keyword as a coroutine body. invoke builds a fresh copy through create
 * and runs invokeSuspend on it at once. That run reads every book from the book DAO and keeps
 * those whose name or author holds the keyword, in the DAO's order, without ever suspending.
 */
package app.book.actions;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import searchui.SearchViewModel;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

/** Kind 12: the search of the search page, the shelf's books whose name or author holds the keyword. */
public final class BookAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final String keyword;
    public final int kind;

    public BookAction(SearchViewModel viewModel, String keyword, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.keyword = keyword;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The copy carries viewModel, keyword and kind and is bound to the new completion; the
        // scope value is not kept.
        return new BookAction(viewModel, keyword, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BookAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result handed in is rethrown before any book is read.
        ResultKt.throwOnFailure(result);
        List<Book> found = new ArrayList<>();
        for (Book book : AppContainer.getInstance().getBookDao().getAllBooks()) {
            // contains matches substrings and is case-sensitive: keyword "Sea" finds the name
            // "Open Sea" but not "open sea", and an empty keyword keeps every book.
            if (book.getName().contains(keyword) || book.getAuthor().contains(keyword)) {
                found.add(book);
            }
        }
        return found;
    }
}
