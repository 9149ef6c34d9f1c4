package Oooo11Oo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/** kotlinx's catch flow: upstream's values, with action run on the error that ends it. */
@Suppress("UNCHECKED_CAST")
class oO11oOOlll_2(
    upstream: Flow<*>,
    action: Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?>
) : Flow<Any?> by (upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
