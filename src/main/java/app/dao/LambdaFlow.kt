package app.dao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** kotlinx's flow {} builder: [block] runs for each collector. */
class LambdaFlow(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
