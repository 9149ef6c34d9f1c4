package app.keys

import app.chapter.ChapterLoader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Hands a key to the chapter loader, the way KeyedSuspendCall hands the key it receives. */
object KeyHandler {
    val loader = ChapterLoader()

    suspend fun handle(key: String): Any? =
        suspendCoroutineUninterceptedOrReturn { loader.loadChapter(key, it) }
}
