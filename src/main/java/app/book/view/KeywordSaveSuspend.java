/*
 * Two suspend bodies share this class, with kind choosing the branch, and both act on the held
 * KeywordRequest's mode and key. Kind 0 passes mode and key to AppUtils.clearKeyData. Any other
 * kind disables the book source named by the key through the app container's BookSourceDao, and
 * does so only when mode is 0. create copies the request with kind set to 0 or 1, and invoke runs
 * that copy's body at once with the unit value. Each body returns the unit value.
 */
package app.book.view;

import checks.Preconditions;

import container.AppContainer;

import kotlin.coroutines.Continuation;

import app.adapters.BookSourceDaoImpl;

import dispatcher.ContinuationFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.support.AppSupport;

import unit.UnitValue;

import app.booksource.util.AppUtils;

public final class KeywordSaveSuspend extends SuspendLambda implements ContinuationFunction {
    public final int kind;
    public final KeywordRequest request;

    public KeywordSaveSuspend(KeywordRequest keywordRequest, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.request = keywordRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new KeywordSaveSuspend(this.request, continuation, 0);
            default:
                // Every nonzero kind is rebuilt as 1, so the copy still takes the same branch of
                // invokeSuspend.
                return new KeywordSaveSuspend(this.request, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        KeywordRequest keywordRequest = this.request;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                int i2 = keywordRequest.mode;
                AppUtils.clearKeyData(i2, keywordRequest.key);
                return unitValue;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                KeywordRequest keywordRequest2 = this.request;
                String str = keywordRequest2.key;
                int i3 = keywordRequest2.mode;
                // A null key throws here, before the DAO is fetched.
                Preconditions.checkNotNullParameter(str, "key");
                // Only mode 0 disables the source; mode 1 or any other value returns without
                // touching the DAO.
                if (i3 == 0) {
                    // The cast requires the container's DAO to be a BookSourceDaoImpl, or it
                    // throws ClassCastException.
                    BookSourceDaoImpl bookSourceDaoImpl = (BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao();
                    bookSourceDaoImpl.setSourceEnabled(str, false);
                }
                return unitValue;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((KeywordSaveSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((KeywordSaveSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }
}
