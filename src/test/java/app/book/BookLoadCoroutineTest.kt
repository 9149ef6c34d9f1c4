/*
 * Builds a lifecycle owner held at CREATED and hands the load a one-value flow with STARTED as its
 * target state. It then collects through a channelFlow whose producer scope the load sends into,
 * and first() ends the collection after one value.
 */
package app.book

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Below the lifecycle state it waits for, the load hands on the flow's first value at once. */
@RunWith(RobolectricTestRunner::class)
class BookLoadCoroutineTest {
    @Test
    fun firstValueComesAtOnceBelowTheState() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks, so the test thread can drive the
            // registry.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED
        val load = BookLoadCoroutine(flowOf<Any?>("chapter 1"), "books", Lifecycle.State.STARTED, owner.lifecycle)
        // The load is invoked with the channelFlow's producer scope as its receiver, and first()
        // cancels the flow once a value arrives.
        val first = runBlocking { channelFlow<Any?> { load(this) }.first() }
        assertEquals("chapter 1", first)
    }
}
