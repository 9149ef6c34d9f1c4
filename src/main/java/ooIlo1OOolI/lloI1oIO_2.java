package ooIlo1OOolI;

/** Kotlin's Unit, which is final; lIolI11Ooo1 is its one value. */
public final class lloI1oIO_2 {
    public static final lloI1oIO_2 lIolI11Ooo1 = new lloI1oIO_2();

    private lloI1oIO_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
