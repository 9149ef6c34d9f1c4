package oolIloll;

/** okhttp's internal utilities; lIolI11Ooo1 is its empty byte array. */
public final class lIoIol1oOI_2 {
    public static final byte[] lIolI11Ooo1 = okhttp3.internal._UtilCommonKt.EMPTY_BYTE_ARRAY;

    private lIoIol1oOI_2() {
    }
}
