package lloIOlIOlOl;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

/** kotlinx's main dispatcher loader; lIolI11Ooo1 is Dispatchers.Main as a context. */
public final class I11IloOOO {
    public static final CoroutineContext lIolI11Ooo1 = new I1lIoIoll1l_2.Context(Dispatchers.getMain());

    private I11IloOOO() {
    }
}
