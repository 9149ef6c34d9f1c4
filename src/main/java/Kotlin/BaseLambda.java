package Kotlin;

/** Kotlin's lambda base class under the name the indexed providers use; its result type is Object, as theirs is. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {

    public BaseLambda(int arity) {
        super(arity);
    }
}
