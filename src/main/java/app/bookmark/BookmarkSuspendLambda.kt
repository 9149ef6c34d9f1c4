/*
 * Runs bookmark work as a suspendable two-argument lambda over CoroutineScope. Invoking it builds
 * a fresh instance, which hands a ListSource built from the bookmark and variant to
 * withContext(Dispatchers.IO). When that step returns, it calls finish(false, false) on the host.
 * The label field records progress, so a resume after suspension skips the IO step and goes
 * straight to finish.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.bookmark

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uv.pn.tn.data.entities.Bookmark

class BookmarkSuspendLambda(
  val scope: ReplaceRuleFragmentHost,
  val bookmark: Bookmark,
  completion: Continuation<Any?>?,
  val variant: Int,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

  /**
   * 0 means not started and 1 means the IO step was launched; any other value makes invokeSuspend
   * throw.
   */
  var label = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    if (label == 0) {
      result.getOrThrow()
      label = 1
      // Runs the bookmark work on the IO dispatcher and resumes this lambda once it is done.
      val onIo: suspend () -> Unit = {
        withContext(Dispatchers.IO, ListSource(bookmark = bookmark, null, variant))
      }
      // If the IO block suspends, returning COROUTINE_SUSPENDED pauses here. The lambda is later
      // resumed with label 1, rethrows any failure, and then reaches finish.
      if (onIo.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      result.getOrThrow()
    } else {
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    scope.finish(false, false)
    return Unit
  }

  @Suppress("UNCHECKED_CAST")
  public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Copies the captured fields into a new instance so each invocation starts from label 0.
    return BookmarkSuspendLambda(scope, bookmark, completion as Continuation<Any?>, variant)
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as BookmarkSuspendLambda).invokeSuspend(Result.success(Unit))
  }
}
