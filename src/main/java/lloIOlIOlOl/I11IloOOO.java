package lloIOlIOlOl;

import kotlinx.coroutines.Dispatchers;

/** kotlinx's main dispatcher loader; lIolI11Ooo1 is Dispatchers.Main as a context. */
public final class I11IloOOO {
    public static final ol1O1OlI11.oIlo1O1olo_2 lIolI11Ooo1 = new I1lIoIoll1l_2.Context(Dispatchers.getMain());

    private I11IloOOO() {
    }
}
