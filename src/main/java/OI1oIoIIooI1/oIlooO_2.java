package OI1oIoIIooI1;

import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx's CoroutineScopeKt; IIllIol is MainScope. */
public final class oIlooO_2 {
    private oIlooO_2() {
    }

    public static lloIOlIOlOl.I1lIoIoll1l_2 IIllIol() {
        return new lloIOlIOlOl.I1lIoIoll1l_2(CoroutineScopeKt.MainScope().getCoroutineContext());
    }
}
