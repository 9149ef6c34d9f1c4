/*
 * Base for text translators. translate walks the input from left to right and asks translateAt at
 * each position whether something there should be rewritten. A subclass writes its replacement to
 * the shared writer and returns how many codepoints it consumed. A return of zero makes translate
 * copy the current character unchanged and move on. Null input returns null, and an IOException
 * from the writer is rethrown as an unchecked exception.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

public abstract class EscapeTranslator {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public abstract int translateAt(CharSequence sequence, int index, StringWriter writer) throws IOException;

    public final String translate(CharSequence sequence) {
        if (sequence == null) {
            return null;
        }
        String result;
        try {
            // Twice the input length is only an initial capacity; the writer grows if the output
            // is longer.
            StringWriter writer = new StringWriter(sequence.length() * 2);
            int sequenceLength = sequence.length();
            int position = 0;
            while (position < sequenceLength) {
                int consumed = this.translateAt(sequence, position, writer);
                if (consumed != 0) {
                    int i = 0;
                    while (i < consumed) {
                        // Steps by codepoints, not chars, so a count of 1 over a surrogate pair
                        // skips two chars. For "&#65;", a count of 5 moves over five ASCII chars.
                        position = position + Character.charCount(Character.codePointAt(sequence, position));
                        i++;
                    }
                } else {
                    char ch = sequence.charAt(position);
                    writer.write(ch);
                    int nextPosition = position + 1;
                    // A high surrogate followed by a low one is copied as a pair, so the codepoint
                    // is not split. A lone high surrogate is copied on its own, and the position
                    // moves by one.
                    if (Character.isHighSurrogate(ch) && nextPosition < sequenceLength) {
                        char nextChar = sequence.charAt(nextPosition);
                        if (Character.isLowSurrogate(nextChar)) {
                            writer.write(nextChar);
                            position += 2;
                            continue;
                        }
                    }
                    position = nextPosition;
                }
            }
            result = writer.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result;
    }
}
