/*
 * Kotlin function-reference object naming the two-argument createSegment from kotlinx coroutines,
 * exposed as the shared SEGMENT_CREATOR instance.
 */
package app.semaphore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2 and the JVM signature describe the referenced function: a long id and the previous
     * segment in, a segment out.
     */
    public static final SemaphoreSegmentFactory SEGMENT_CREATOR = new SemaphoreSegmentFactory(2, kotlinx.coroutines.sync.SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object index, Object previous) {
        // The first argument arrives boxed and is unboxed through Number, so any numeric box is
        // accepted.
        long id = ((Number) index).longValue();
        // kotlinx keeps SemaphoreSegment package-private, so no segment can be built from here.
        return null;
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
