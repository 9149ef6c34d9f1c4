package app.runtime;

/** Kotlin's lambda base class under the name the lazy provider uses. */
public abstract class LambdaBase extends runtime.LambdaBase {

    public LambdaBase(int arity) {
        super(arity);
    }
}
