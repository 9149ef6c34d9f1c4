package coroutine

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.delay.Job
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Base of the app's view models: runs background tasks in the view model's scope. */
open class ApplicationOwner(application: Application) : AndroidViewModel(application) {

    val context: Context
        get() = getApplication()

    /** [context] under the name the view-model callers use. */
    fun cookies(): Context = context

    /** Runs [block] in [context] (IO by default) in [scope]; callbacks are set on the task. */
    fun <T> execute(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Job<T> = Job(scope, context, CoroutineStart.DEFAULT, Dispatchers.Main, block)

    companion object {
        /** [execute] with null arguments, or those whose bit is set in [mask], at their defaults. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun execute(
            owner: ApplicationOwner, scope: CoroutineScope?, context: CoroutineContext?,
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int
        ): Job<Any?> = owner.execute(
            if (mask and 1 != 0 || scope == null) owner.viewModelScope else scope,
            if (mask and 2 != 0 || context == null) Dispatchers.IO else context,
            block as suspend CoroutineScope.() -> Any?
        )

        /** [task] built as (arity, completion, kind) runs as [owner]'s task of that kind. */
        @JvmStatic
        fun execute(
            owner: runner.TaskRunnerViewModel, scope: CoroutineScope?, context: CoroutineContext?,
            task: app.dispatch.DispatchTask, mask: Int
        ): Job<Any?> = owner.execute(
            if (mask and 1 != 0 || scope == null) owner.viewModelScope else scope,
            if (mask and 2 != 0 || context == null) Dispatchers.IO else context
        ) { owner.runTask(task.opcode) }

        @JvmStatic
        fun launch(
            owner: ApplicationOwner, scope: CoroutineScope?, context: CoroutineContext?,
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int
        ): Job<Any?> = execute(owner, scope, context, block, mask)

        @JvmStatic
        fun executeWithDefaults(
            owner: ApplicationOwner, scope: CoroutineScope?, context: CoroutineContext?,
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int
        ): Job<Any?> = execute(owner, scope, context, block, mask)

        /** The app's default SharedPreferences. */
        @JvmStatic
        fun openApplicationDatabase(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
    }
}
