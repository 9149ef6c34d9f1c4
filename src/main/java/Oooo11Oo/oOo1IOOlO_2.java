package Oooo11Oo;

import kotlin.coroutines.Continuation;

/** kotlinx's Flow; lIolI11Ooo1 is its collect. */
public interface oOo1IOOlO_2 {
    Object lIolI11Ooo1(lIoIol1oOI_2 collector, Continuation continuation);
}
