/*
 * Filters chapters by a key in one step with no suspension. invoke copies the key and the chapter
 * list into a fresh instance, and invokeSuspend returns the filtered list directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.chapter

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import uv.pn.tn.data.entities.BookChapter

/** combine's block of the chapter pipeline (case 1): (key, chapters) -> the chapters whose title holds the key. */
class ChapterMergeLambda(
    @JvmField val case: Int,
    @JvmField val owner: ChapterOwner,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var key: Any? = null

    @JvmField var chapters: Any? = null

    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lambda = ChapterMergeLambda(case, owner, p3 as Continuation<Any?>)
        lambda.key = p1
        lambda.chapters = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // There is no suspension point, so only label 0 can be valid.
        if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
        result.getOrThrow()
        val key = key as String
        // A blank key such as "" or "  " keeps every chapter. Key "3" keeps only titles containing
        // "3", case-sensitively and in their original order.
        return (chapters as List<BookChapter>).filter { key.isBlank() || it.title.contains(key) }
    }
}
