/*
 * Packs two characters of s into one int: the char at i shifted left 7 bits, plus the char at i +
 * 1.
 */
package encoding.punycode;

import app.video.output.CharTable;

public abstract class CharPairReader {
    public static final CharTable decoder = new CharTable(24);

    public static final int readCharPair(int i, String s) {
        return s.charAt(i + 1) + (s.charAt(i) << 7);
    }
}
