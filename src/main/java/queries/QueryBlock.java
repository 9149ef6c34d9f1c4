package queries;

import kotlin.coroutines.Continuation;

import app.dispatch.NameTaskGroup;

import lookup.LookupFragment;

/** Kind 23: the lookup of the query (the task's name) for the lookup page, which lists nothing yet. */
public final class QueryBlock extends NameTaskGroup {
    public final LookupFragment fragment;

    public QueryBlock(String query, LookupFragment fragment, Continuation completion, int kind) {
        super(query, completion, kind);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new QueryBlock(name, fragment, completion, kind);
    }
}
