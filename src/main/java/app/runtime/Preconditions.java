package app.runtime;

/** Kotlin's Intrinsics checks (Kotlin.Preconditions) under the name these lines import. */
public final class Preconditions extends Kotlin.Preconditions {
    private Preconditions() {
    }
}
