@file:Suppress("UNCHECKED_CAST")

package app.adapters

import kotlinx.coroutines.flow.FlowCollector

/** A FlowBridge of a block, as lines naming its element type build it: kotlinx's flow { }. */
fun <T> FlowBridge(block: Function2<*, *, *>): FlowBridge = FlowBridge(block as suspend FlowCollector<Any?>.() -> Unit)
