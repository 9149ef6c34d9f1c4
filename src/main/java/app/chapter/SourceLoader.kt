package app.chapter

import uv.pn.tn.data.entities.BookSource

/** Prepares a source before it is used (its login or start script). */
fun interface SourceLoader {
    suspend fun load(source: BookSource)
}
