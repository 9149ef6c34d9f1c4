package lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a lifecycle owner. */
public interface OwnerScope extends CoroutineScope {
}
