/*
 * Helpers for Punycode, the encoding behind "xn--" domain labels. digitToBasic maps a digit from 0
 * to 25 onto 'a' to 'z', and from 26 to 35 onto '0' to '9'. adaptBias rescales the bias after each
 * encoded code point; length must be non-zero, since delta is divided by it.
 */
package encoding.punycode;

import okio.ByteString;

public abstract class Punycode {
    public static final ByteString acePrefix = ByteString.Companion.encodeUtf8("xn--");

    public static int digitToBasic(int digit) {
        if (digit < 26) return digit + 97;
        if (digit < 36) return digit + 22;
        throw new IllegalStateException("unexpected digit: ".concat(String.valueOf(digit)).toString());
    }

    public static int adaptBias(int delta, int length, boolean isFirstTime) {
        int delta2;
        int bias;
        delta2 = isFirstTime ? delta / 700 : delta / 2;
        delta2 += delta2 / length;
        bias = 0;
        while (delta2 > 455) {
            delta2 /= 35;
            bias += 36;
        }
        return (delta2 * 36) / (delta2 + 38) + bias;
    }
}
