@file:JvmName("Scopes")

package scopes

import kotlinx.coroutines.ensureActive as ensureScopeActive

/** kotlinx's CoroutineScope. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** kotlinx's ensureActive: throws once the scope is cancelled. */
fun CoroutineScope.ensureActive() = ensureScopeActive()
