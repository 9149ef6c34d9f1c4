package lll1;

/** Kotlin's CoroutineSingletons (an enum this name cannot extend); the lines hold the marker in a local of this type. */
public final class lIolI11Ooo1_2 {
    public static final lIolI11Ooo1_2 COROUTINE_SUSPENDED = new lIolI11Ooo1_2();

    private lIolI11Ooo1_2() {
    }
}
