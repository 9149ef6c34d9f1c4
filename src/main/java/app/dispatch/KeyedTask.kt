package app.dispatch

import app.keys.KeyHandler
import kotlinx.coroutines.CoroutineScope

// Hands the key to KeyHandler when invoked; both variants run the same body.
class KeyedTask(private val key: String, private val variant: Int) {

    public suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0, negative included, takes the else branch.
        when (variant) {
            0 -> KeyHandler.handle(key)
            else -> KeyHandler.handle(key)
        }
    }

}
