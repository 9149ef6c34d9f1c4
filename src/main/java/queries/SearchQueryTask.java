/*
 * Runs SearchScreen.search on a query as a two-argument suspend lambda. invoke makes a fresh copy
 * through create and starts it. invokeSuspend calls search once and returns the suspended marker
 * if search suspends, so the coroutine machinery resumes it later.
 */
package queries;

import bh.SearchScreen;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The search of a submitted query on the search page. */
public final class SearchQueryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchScreen screen;
    public final String query;
    private int label;

    public SearchQueryTask(SearchScreen screen, String query, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.query = query;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SearchQueryTask(screen, query, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SearchQueryTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label is set to 1 before the call, so resuming after a suspension skips the search and
        // returns Unit. throwOnFailure above rethrows any failure the search resumed with.
        if (label == 0) {
            label = 1;
            Object searched = screen.search(query, this);
            if (searched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return searched;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
