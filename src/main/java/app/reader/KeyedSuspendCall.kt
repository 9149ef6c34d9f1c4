/*
 * Runs a suspend call that forwards a string key to ChapterLoader.loadChapter as a resumable state
 * machine. invoke builds a fresh instance holding the key and starts invokeSuspend, and label
 * records whether the load has begun, so a later resume finishes instead of loading again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.reader

import app.chapter.ChapterLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that hands the received key to the chapter loader.
class KeyedSuspendCall(val source: ChapterLoader, completion: Continuation<Any?>?) :
  Function3<CoroutineScope, String, Continuation<Unit>, Any?>, SuspendLambda(3, completion) {
  /**
   * 0 means the load has not started, 1 means it has been launched, and any other value reaches
   * the error branch.
   */
  private var label = 0
  private var key: String? = null

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(
    scope: CoroutineScope,
    key: String,
    completion: Continuation<Unit>,
  ): Any? {
    return KeyedSuspendCall(source, completion as Continuation<Any?>).run {
      this.key = key
      invokeSuspend(Result.success(Unit))
    }
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val key = key

    return when (label) {
      0 -> {
        if (result is Result.Failure) throw result.exception

        this.key = null
        // Set before the call, so a resume after suspension enters state 1.
        label = 1
        // On suspension the marker is passed up, and the load's outcome arrives later through
        // invokeSuspend.
        if (source.loadChapter(key, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        Unit
      }
      1 -> {
        // A failure from the suspended load is rethrown here.
        if (result is Result.Failure) throw result.exception
        Unit
      }
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
