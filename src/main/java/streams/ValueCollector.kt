package streams

/** kotlinx's flow collector under the name these lines import. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
