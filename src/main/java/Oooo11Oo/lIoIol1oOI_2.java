package Oooo11Oo;

import kotlin.coroutines.Continuation;

/** kotlinx's FlowCollector; oloOo is its emit. */
public interface lIoIol1oOI_2 {
    Object oloOo(Object value, Continuation continuation);
}
