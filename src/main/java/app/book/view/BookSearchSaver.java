/*
 * Suspend body with two arguments that turns the held Book into a SearchBook, inserts it through
 * the app container's search-book DAO, and returns that same SearchBook. invoke builds a fresh
 * copy bound to the given continuation through create and runs its body at once with the unit
 * value.
 */
package app.book.view;

import container.AppContainer;

import continuation.Continuation;

import dispatcher.ContinuationFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import scope.CoroutineScope;

import app.support.AppSupport;

import unit.UnitValue;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.SearchBook;

public final class BookSearchSaver extends SuspendLambda implements ContinuationFunction {
    public final Book book;

    public BookSearchSaver(Book book, Continuation continuation) {
        super(2, continuation);
        this.book = book;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookSearchSaver(this.book, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through throwOnFailure before any insert is attempted.
        AppSupport.throwOnFailure(obj);
        // The DAO takes an array, so the one converted entry is wrapped in a one-element array and
        // also kept so it can be returned.
        SearchBook[] searchBookArr = {this.book.toSearchBook()};
        SearchBook searchBook = searchBookArr[0];
        AppContainer.getInstance().getSearchBookDao().insertSearchBooks(searchBookArr);
        return searchBook;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookSearchSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
