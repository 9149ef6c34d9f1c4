package Kotlin;

/** Kotlin's lambda base class under the name the indexed providers use. */
public abstract class BaseLambda extends runtime.LambdaBase {

    public BaseLambda(int arity) {
        super(arity);
    }
}
