package OI1oIoIIooI1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope; oIlo1O1olo is its coroutineContext. */
public interface I1lOl1OOoIlo_2 extends CoroutineScope {
    CoroutineContext oIlo1O1olo();

    @Override
    default CoroutineContext getCoroutineContext() {
        return oIlo1O1olo();
    }
}
