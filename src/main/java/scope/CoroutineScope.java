package scope;

/** kotlinx's CoroutineScope under the name these lines import. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
