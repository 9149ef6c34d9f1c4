package Tasks

import android.app.Application
import androidx.lifecycle.viewModelScope
import delay.DelayJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

/** The app's view model base (coroutine.ApplicationOwner) under the name these lines use. */
open class ApplicationOwner(application: Application) : coroutine.ApplicationOwner(application) {

    companion object {
        /**
         * coroutine.ApplicationOwner.launch with its job kept as a DelayJob: null arguments, or
         * those whose bit is set in [mask], take their defaults (the view model's scope, IO).
         */
        @JvmStatic
        @JvmName("launch\$default")
        @Suppress("UNCHECKED_CAST")
        fun launchDefault(
            owner: coroutine.ApplicationOwner, scope: CoroutineScope?, context: CoroutineContext?,
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int
        ): DelayJob<Any?> = DelayJob(
            if (mask and 1 != 0 || scope == null) owner.viewModelScope else scope,
            if (mask and 2 != 0 || context == null) Dispatchers.IO else context,
            CoroutineStart.DEFAULT, Dispatchers.Main, block as suspend CoroutineScope.() -> Any?
        )
    }
}
