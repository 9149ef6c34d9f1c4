package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine's scope under the name these lines import. */
public interface LaunchScope extends CoroutineScope {
}
