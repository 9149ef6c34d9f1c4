package ooIlo1OOolI;

/** A finished value of a suspend call that returns Kotlin's Result, under the name these lines use. */
public final class l111I1OOlI_2 extends results.ResultBox {
    public l111I1OOlI_2(Object value) { super(value); }
}
