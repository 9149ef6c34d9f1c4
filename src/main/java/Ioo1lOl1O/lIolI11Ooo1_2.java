package Ioo1lOl1O;

/** Kotlin's Random. */
public abstract class lIolI11Ooo1_2 extends kotlin.random.Random {
}
