package lll1;

/**
 * Kotlin's CoroutineSingletons as the lines type it. Kotlin's enum cannot be extended, so
 * COROUTINE_SUSPENDED is a value of this type; lines that keep it in a local get it from here.
 */
public final class lIolI11Ooo1_2 {
    public static final lIolI11Ooo1_2 COROUTINE_SUSPENDED = new lIolI11Ooo1_2();

    private lIolI11Ooo1_2() {
    }
}
