package internal;

/** A mutable int shared by the lambdas that capture it (Kotlin's Ref.IntRef, whose field is named element). */
public final class BookStore {
    public int value;
}
