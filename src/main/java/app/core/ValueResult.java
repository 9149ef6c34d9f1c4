package app.core;

/** A finished value of a suspend call that returns Kotlin's Result, under the name these lines use. */
public final class ValueResult extends results.ResultBox {
    public ValueResult(Object value) {
        super(value);
    }
}
