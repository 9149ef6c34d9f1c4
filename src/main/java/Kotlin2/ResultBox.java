package Kotlin2;

/** A finished value of a suspend call that returns Kotlin's Result, under the name these lines use. */
public final class ResultBox extends results.ResultBox {
    public ResultBox(Object value) { super(value); }
}
