package queries;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import lookup.LookupFragment;

/** Kind 23: the lookup of the query for the lookup page, which lists nothing yet. */
public final class QueryBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final LookupFragment fragment;
    public final int kind;

    public QueryBlock(String query, LookupFragment fragment, Continuation completion, int kind) {
        super(2, completion);
        this.query = query;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new QueryBlock(query, fragment, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((QueryBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
