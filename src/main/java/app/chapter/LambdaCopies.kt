@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chapter

import kotlin.coroutines.Continuation

/** A fresh copy's first step, as the chapter jobs' invoke calls it: resumed with Unit. */
fun SuspendWorkerLambda.invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success(result))

fun SuspendCallLambda.invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success(result))

/** A copy for create, whose completion comes as any continuation. */
fun SuspendWorkerLambda(replace: ChapterController, completion: Continuation<*>, case: Int): Continuation<Unit> =
    SuspendWorkerLambda(`$replace` = replace, `$completion` = completion as Continuation<Any?>, `$case` = case) as Continuation<Unit>

fun SuspendCallLambda(replace: ChapterModel, completion: Continuation<*>, case: Int): Continuation<Unit> =
    SuspendCallLambda(`$replace` = replace, `$completion` = completion as Continuation<Any?>, `$case` = case) as Continuation<Unit>
