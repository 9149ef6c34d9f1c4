package app.lambdas;

import app.dispatch.NameTaskGroup;

import kotlin.coroutines.Continuation;

/** The view model task that only completes (NameTaskGroup) under the name these lines use, with the content it captured. */
public final class SuspendBlockGroup extends NameTaskGroup {
    public SuspendBlockGroup(String content, Continuation completion, int kind) {
        super(content, completion, kind);
    }
}
