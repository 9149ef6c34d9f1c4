package jvm;

/** Kotlin's Intrinsics checks (Kotlin.Preconditions) under the name these lines import. */
public final class Intrinsics extends Kotlin.Preconditions {
    private Intrinsics() {
    }
}
