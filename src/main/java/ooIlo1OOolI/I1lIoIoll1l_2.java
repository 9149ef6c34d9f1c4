package ooIlo1OOolI;

/** Kotlin's Pair, which is final; Oo1o1o1l11II is its first, o1Io1IO its second. */
public final class I1lIoIoll1l_2 {
    public final Object Oo1o1o1l11II;
    public final Object o1Io1IO;

    public I1lIoIoll1l_2(Object first, Object second) {
        Oo1o1o1l11II = first;
        o1Io1IO = second;
    }
}
