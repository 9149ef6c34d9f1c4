package app.dispatch;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope (kotlinx CoroutineScope) a repository's jobs run in. */
public interface RepositoryScope extends CoroutineScope {
}
