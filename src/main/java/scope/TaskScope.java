package scope;

/** kotlinx's CoroutineScope under the name these lines import. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
