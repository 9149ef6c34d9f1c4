package Kotlin;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

/**
 * Kotlin's bound function reference; owner is its bound receiver. Kotlin's FunctionReferenceImpl
 * implements the raw function type, which the lines' typed function interfaces cannot join, so this
 * extends its CallableReference and reflects through a FunctionReferenceImpl of the same function.
 */
public abstract class ReflectMethodBase extends CallableReference {
    public final Object owner;
    private final Class ownerClass;
    private final int arity;
    private final int flags;

    public ReflectMethodBase(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int extraFlags) {
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        this.owner = receiver;
        this.ownerClass = ownerClass;
        this.arity = arity;
        this.flags = flags;
    }

    @Override
    protected KCallable computeReflected() {
        return Reflection.function(new FunctionReferenceImpl(arity, getBoundReceiver(), ownerClass, getName(), getSignature(), flags));
    }
}
