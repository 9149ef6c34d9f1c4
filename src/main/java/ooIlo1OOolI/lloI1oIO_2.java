package ooIlo1OOolI;

/**
 * Kotlin's Unit as the lines hold it: kotlin.Unit is final, so it is a value of its own;
 * lIolI11Ooo1 is its instance.
 */
public class lloI1oIO_2 {
    public static final lloI1oIO_2 lIolI11Ooo1 = new lloI1oIO_2();

    protected lloI1oIO_2() {
    }
}
