package app.adapters

import app.channel.ChapterChannel
import app.chapter.ChapterOwner

/** The owner's chapter sender (case 3): run sends the owner's chapters to [channel]. */
class ChapterAdapter(
    @JvmField val owner: ChapterOwner,
    @JvmField val case: Int,
    @JvmField val channel: ChapterChannel?,
) : Runnable {
    override fun run() {
        channel?.trySend(owner.chapters)
    }
}
