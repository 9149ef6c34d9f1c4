package OI1oIoIIooI1;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx's CoroutineScopeKt; IIllIol is MainScope. oOl11loI is BuildersKt.launch with its defaults
 * (a null context or start is the default one).
 */
public final class oIlooO_2 {
    private oIlooO_2() {
    }

    public static lloIOlIOlOl.I1lIoIoll1l_2 IIllIol() {
        return new lloIOlIOlOl.I1lIoIoll1l_2(CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    public static Job oOl11loI(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
