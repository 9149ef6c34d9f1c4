@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.pages

import app.chapter.ChapterOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import uv.pn.tn.data.entities.BookChapter

/**
 * onEach's block of the chapter pipeline (case 26), run in [scope]: the chapters that reach it
 * become the owner's, and an empty list calls the owner's onEmpty.
 */
class AdBox(
    @JvmField val scope: CoroutineScope?,
    @JvmField val owner: ChapterOwner,
    completion: Continuation<Any?>?,
    @JvmField val case: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /** The value passed to create(). */
    @JvmField var argument: Any? = null

    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AdBox(scope, owner, completion as Continuation<Any?>, case)
        lambda.argument = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as AdBox).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
        result.getOrThrow()
        val chapters = owner.chapters
        chapters.clear()
        chapters.addAll(argument as List<BookChapter>)
        if (chapters.isEmpty()) owner.onEmpty()
        return Unit
    }
}
