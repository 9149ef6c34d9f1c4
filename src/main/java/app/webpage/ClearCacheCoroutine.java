/*
 * A suspend lambda with two bodies, chosen by type, both working on a PageLoader's loadState and
 * fileName. Type 0 clears key data for that pair through AppUtils. Any other type disables the
 * book source keyed by fileName through the app's BookSourceDao, but only when loadState is 0.
 * Neither body suspends, so invoke creates a fresh instance and runs it to completion at once.
 */
package app.webpage;

import scope.CoroutineScope;

import database.AppContainer;

import app.adapters.BookSourceDaoImpl;

import lambdas.SuspendLambda;

import result.ResultKt;

import kotlin.coroutines.Continuation;

import app.booksource.util.AppUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import functions.Function2;

import unit.Unit;

import jvm.Intrinsics;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2 {

    public final int type;

    public final PageLoader request;

    public ClearCacheCoroutine(PageLoader pageLoader, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.request = pageLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return new ClearCacheCoroutine(this.request, continuation, 0);
            default:
                return new ClearCacheCoroutine(this.request, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                // Each call builds a new instance bound to the given continuation, so the same
                // lambda can be launched more than once.
                ClearCacheCoroutine lambda = (ClearCacheCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ClearCacheCoroutine lambda = (ClearCacheCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        PageLoader pageLoader = this.request;
        switch (this.type) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws if the resume value carries a failure; otherwise that value is not used.
                ResultKt.throwOnFailure(obj);
                AppUtils.clearKeyData(pageLoader.loadState, pageLoader.fileName);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str = pageLoader.fileName;
                int i = pageLoader.loadState;
                // Throws on a null fileName before any database access.
                Intrinsics.checkNotNullParameter(str, "key");
                // Only loadState 0 disables the source; e.g. loadState 1 returns without touching
                // the database.
                if (i == 0) {
                    ((BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao()).setSourceEnabled(str, false);
                }
                return unit;
            }
        }
    }
}
