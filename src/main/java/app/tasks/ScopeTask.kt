/*
 * Reads every book source on the IO dispatcher and fills the search scope fragment with the
 * result. Kind 9 gives the distinct group names found in the sources. Any other kind gives the
 * enabled sources whose name or URL contains the query.
 */
package app.tasks

import app.flag.SearchScopeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uv.pn.tn.data.AppContainer
import kotlin.coroutines.Continuation

/**
 * The search scope dialog's loads: 9 reads the source groups and shows them, 10 finds the enabled
 * sources whose name or url holds the query and shows them.
 */
class ScopeTask(
    val query: String?,
    val fragment: SearchScopeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: SearchScopeFragment, completion: Continuation<Any?>?, kind: Int) :
        this(null, fragment, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only this database read leaves the caller's context; the fragment and adapter updates
        // below run back on it.
        val sources = withContext(Dispatchers.IO) { AppContainer.getInstance().adapters.allBookSources }
        when (kind) {
            9 -> {
                // A group text may join several groups with ASCII or full-width commas and
                // semicolons. For example, "A, B；A" gives [A, B] after trimming, dropping empties
                // and removing duplicates; a null group adds nothing.
                val groups = sources.flatMap { (it.bookSourceGroup ?: "").split(Regex("[,;，；]")) }
                    .map { it.trim() }.filter { it.isNotEmpty() }.distinct()
                fragment.scopes = groups
                fragment.adapter.groups = groups
                // reset() is skipped while the second radio button is checked.
                if (!fragment.binding.secondRadio.isChecked) fragment.adapter.reset()
            }
            else -> {
                val key = query ?: ""
                fragment.adapter.setItems(
                    sources.filter { it.enabled && (it.bookSourceName.contains(key) || it.bookSourceUrl.contains(key)) }
                )
            }
        }
    }
}
