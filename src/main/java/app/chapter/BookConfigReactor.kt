package app.chapter

/** awaitClose's block of the chapter callback flow (case 4): the owner stops sending to the closed flow. */
class BookConfigReactor(@JvmField val owner: ChapterOwner, @JvmField val case: Int) : () -> Unit {
    override fun invoke() {
        owner.chapterAdapter = null
    }
}
