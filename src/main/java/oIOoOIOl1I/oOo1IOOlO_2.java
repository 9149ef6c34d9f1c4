package oIOoOIOl1I;

/** Holds the app's script engine (o1Io1IO). */
public final class oOo1IOOlO_2 {
    public static final O11OOloooO.lIolI11Ooo1_2 o1Io1IO = new O11OOloooO.lIolI11Ooo1_2();

    private oOo1IOOlO_2() {
    }
}
