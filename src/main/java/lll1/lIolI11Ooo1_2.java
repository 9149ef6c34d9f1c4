package lll1;

/** Kotlin's CoroutineSingletons (an enum, so not extendable) under the name these lines import. */
public enum lIolI11Ooo1_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
