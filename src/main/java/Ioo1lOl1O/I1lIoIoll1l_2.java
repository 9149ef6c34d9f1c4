package Ioo1lOl1O;

/** Kotlin's Random.Default; Oo1o1o1l11II is the default generator. */
public final class I1lIoIoll1l_2 extends lIolI11Ooo1_2 {
    public static final I1lIoIoll1l_2 Oo1o1o1l11II = new I1lIoIoll1l_2();

    private I1lIoIoll1l_2() {
    }

    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
