/*
 * Runs one of three short coroutine jobs chosen by mode. Mode 0 looks up the book source for
 * PlaybackController2's current book by its origin and stores it in
 * PlaybackController2.bookSource. Mode 1 calls AppUtils.resetCustomOrder. Any other mode passes
 * two directory paths to Coroutines2.Storage.ensureDirectory. invoke builds a fresh instance
 * through create with the same mode and runs invokeSuspend on it once; no handler suspends, so
 * each job finishes within that single call.
 */
package app.book.task;

import app.reader.PlaybackController2;

import app.reader.model.StorageRoot;

import app.booksource.util.AppUtils;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import uv.pn.tn.data.entities.Book;

/**
 * Coroutine body that runs one of three jobs, chosen by mode.
 */
public final class BookCacheCoroutine extends SuspendLambda implements Function2 {

    /**
     * Fixed at construction; 0 and 1 pick their own handlers and every other value, negatives
     * included, falls to the storage job.
     */
    public final int mode;

    public BookCacheCoroutine(int arity, Continuation completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept because no handler reads it; only mode carries over into
        // the new instance.
        switch (mode) {
            case 0:
                return new BookCacheCoroutine(2, completion, 0);
            case 1:
                return new BookCacheCoroutine(2, completion, 1);
            default:
                return new BookCacheCoroutine(2, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                return handleBookSourceInitialization(result);
            case 1:
                return handleSortOrderReset(result);
            default:
                return handleStorageInitialization(result);
        }
    }

    /**
     * Ensures the book_cache directory under the cache root first, then the app's absolute
     * cache-directory path; the second call's return value becomes the coroutine result.
     */
    private Object handleStorageInitialization(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume result is rethrown here, before any directory work
        // starts.
        ResultKt.throwOnFailure(result);
        Coroutines2.Storage.ensureDirectory(Coroutines2.Storage.resolve(StorageRoot.CACHE, "book_cache"));
        String path = application.ApplicationHolder.getApplication().getCacheDir().getAbsolutePath();
        return Coroutines2.Storage.ensureDirectory(path);
    }

    private Object handleSortOrderReset(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppUtils.resetCustomOrder();
        return Unit.INSTANCE;
    }

    private Object handleBookSourceInitialization(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Read once into a local so the null check and getOrigin act on the same book even if the
        // shared field changes.
        Book currentBook = PlaybackController2.currentBook;
        if (currentBook != null) {
            app.adapters.BookSourceDaoImpl adapters = (app.adapters.BookSourceDaoImpl) database.AppContainer.instance().getAdapters();
            String origin = currentBook.getOrigin();
            PlaybackController2.bookSource = adapters.getBookSourceByName(origin);
            return Unit.INSTANCE;
        }
        // With no current book this returns null instead of Unit and leaves bookSource unchanged.
        return null;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                BookCacheCoroutine bookSourceTask = (BookCacheCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Object bookSourceResult = bookSourceTask.invokeSuspend(Unit.INSTANCE);
                return bookSourceResult;
            case 1:
                BookCacheCoroutine sortTask = (BookCacheCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                // Mode 1 returns Unit whatever its handler returns, while the other modes pass
                // their handler's return value through.
                Unit sortResult = Unit.INSTANCE;
                sortTask.invokeSuspend(sortResult);
                return sortResult;
            default:
                BookCacheCoroutine storageTask = (BookCacheCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Object storageResult = storageTask.invokeSuspend(Unit.INSTANCE);
                return storageResult;
        }
    }
}
