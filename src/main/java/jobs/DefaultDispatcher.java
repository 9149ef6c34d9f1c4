package jobs;

import kotlinx.coroutines.Dispatchers;

import threads.WorkDispatcher;

/** kotlinx's default dispatcher under the name these lines read. */
public final class DefaultDispatcher {
    public static final WorkDispatcher dispatcher = new WorkDispatcher(Dispatchers.getDefault());
}
