/*
 * Runs one suspend action on a ReplaceRuleFragmentHost, chosen by a type code fixed at
 * construction: the three-argument constructor (type 0) passes the collector and needBlock to the
 * host's transform, and the two-argument one (type 1) collects the host's flow into that
 * collector.
 */
package app.flow

import app.collect.ScopedCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TransformCollectBlock private constructor(
    private val self: ReplaceRuleFragmentHost,
    private val pendingValue: FlowCollector<Any?>,
    private val needBlock: Any?,
    private val type: Int,
) {

    constructor(
        self: ReplaceRuleFragmentHost,
        pendingValue: FlowCollector<Any?>,
        needBlock: Any?
    ) : this(self, pendingValue, needBlock, 0)

    constructor(
        self: ReplaceRuleFragmentHost,
        pendingValue: FlowCollector<Any?>
    ) : this(self, pendingValue, null, 1)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> self.transform(pendingValue, needBlock)
            else -> {
                // A fresh, empty reference is made on each call and handed to the collector along
                // with the scope.
                val ref = Ref.ObjectRef<Any?>()
                self.flow.collect(ScopedCollector(ref, scope, self, pendingValue))
            }
        }
    }
}
