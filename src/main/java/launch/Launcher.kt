package launch

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import task.BackgroundTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A view model's background task (as ApplicationOwner.execute starts it) as a task.BackgroundTask. */
object Launcher {
    /** Null arguments, or those whose bit is set in [mask], take the defaults: the view model's scope, IO. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun execute(
        owner: ViewModel, scope: CoroutineScope?, context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int
    ): BackgroundTask<Any?> = BackgroundTask(
        if (mask and 1 != 0 || scope == null) owner.viewModelScope else scope,
        if (mask and 2 != 0 || context == null) Dispatchers.IO else context,
        CoroutineStart.DEFAULT, Dispatchers.Main, block as suspend CoroutineScope.() -> Any?
    )
}
