package requests

import androidx.lifecycle.viewModelScope
import coroutine.ApplicationOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import request.RequestHandle

object Requests {
    /** Runs [block] for the view model as its execute does; null arguments (or a set bit in [mask]) take the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        owner: ApplicationOwner, scope: CoroutineScope?, context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int
    ): RequestHandle = RequestHandle(
        if (mask and 1 != 0 || scope == null) owner.viewModelScope else scope,
        if (mask and 2 != 0 || context == null) Dispatchers.IO else context,
        block as suspend CoroutineScope.() -> Any?
    )
}
