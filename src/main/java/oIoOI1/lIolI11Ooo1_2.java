package oIoOI1;

import okio.ByteString;

/** okhttp's PublicSuffixDatabase; IIllIol is its wildcard label "*" (private there). */
public final class lIolI11Ooo1_2 {
    public static final ByteString IIllIol = ByteString.of((byte) '*');

    private lIolI11Ooo1_2() {
    }
}
