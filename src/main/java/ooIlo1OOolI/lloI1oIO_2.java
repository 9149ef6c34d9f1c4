package ooIlo1OOolI;

/** Kotlin's Unit under this name; lIolI11Ooo1 is its instance. */
public final class lloI1oIO_2 extends Kotlin2.UnitValue {
    public static final lloI1oIO_2 lIolI11Ooo1 = new lloI1oIO_2();

    private lloI1oIO_2() {
    }
}
