/*
 * Decodes a numeric character reference such as "&#65;" or "&#x41;" at the given position. It
 * writes the decoded character and returns how many chars the reference spans, or returns zero to
 * leave the text alone. Options decide what happens when the semicolon is missing: the reference
 * is skipped, an exception is thrown, or, when neither option is set, the reference is accepted.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

/**
 * Translate decimal and hexadecimal numeric entities into unicode.
 */
public final class NumericEntityTranslator extends EscapeTranslator {
    public static final EnumSet SEMI_COLON_REQUIRED = EnumSet.copyOf(Collections.singletonList(NumericEntityOption.semiColonRequired));
    public final EnumSet options;

    /**
     * Turns numeric entities into unicode.
     * @param options Configuration option, if none specified semicolon is required.
     */
    public NumericEntityTranslator(NumericEntityOption... options) {
        // With no options, the shared one-element set is used, so a semicolon is required.
        // Otherwise the given options are copied into a new set.
        this.options = Array.getLength(options) == 0 ? SEMI_COLON_REQUIRED : EnumSet.copyOf(Arrays.asList(options));
    }

    @Override
    public final int translateAt(CharSequence input, int index, StringWriter out) throws IOException {
        int seqEnd = input.length();
        // Requires at least one char after "&#", so charAt(index + 2) below stays in range. The
        // charAt(index) check relies on index already being inside the input, as translate
        // ensures.
        if (input.charAt(index) == '&' && index < seqEnd - 2 && input.charAt(index + 1) == '#') {
            int start = index + 2;
            char firstChar = input.charAt(start);
            boolean hex;
            if (firstChar != 'x' && firstChar != 'X') {
                hex = false;
            } else {
                start = index + 3;
                // "&#x" at the very end of the input has no digits to read, so it is left
                // untranslated.
                if (start == seqEnd) {
                    return 0;
                }
                hex = true;
            }
            int end;
            // Collects hex digits even for a decimal reference. "&#1a;" then fails base-10 parsing
            // and is left alone. An empty digit run and a value too big for an int are also left
            // alone.
            for (end = start; end < seqEnd && ((input.charAt(end) >= '0' && input.charAt(end) <= '9') || (input.charAt(end) >= 'a' && input.charAt(end) <= 'f') || (input.charAt(end) >= 'A' && input.charAt(end) <= 'F')); end++) {
            }
            int semiNext = (end != seqEnd && input.charAt(end) == ';') ? 1 : 0;
            if (semiNext == 0) {
                NumericEntityOption semiColonRequired = NumericEntityOption.semiColonRequired;
                AbstractCollection collection = this.options;
                // semiColonRequired is checked first, so if both options are set, the reference is
                // skipped rather than rejected with an exception.
                if (collection.contains(semiColonRequired)) {
                    return 0;
                }
                if (collection.contains(NumericEntityOption.errorIfNoSemiColon)) {
                    throw new IllegalArgumentException("Semi-colon required at end of numeric entity");
                }
            }
            int parsed;
            try {
                parsed = hex ? Integer.parseInt(input.subSequence(start, end).toString(), 16) : Integer.parseInt(input.subSequence(start, end).toString(), 10);
            } catch (NumberFormatException e) {
                return 0;
            }
            // Values above 0xFFFF need a surrogate pair: 0x1F600 gives two chars, while 65 is
            // written as the single char 'A'.
            if (parsed > 65535) {
                char[] chars = Character.toChars(parsed);
                out.write(chars[0]);
                out.write(chars[1]);
            } else {
                out.write(parsed);
            }
            // Adds back the two chars of "&#". For "&#65;", start is 2 and end is 4, then 6, so 6
            // - 2 + 0 + 1 = 5. The count is in chars, which equals codepoints here because every
            // char of a reference is ASCII.
            end += 2;
            // Counts the whole entity: for "&#x1F;" at index 0, start is 3 and end 5, then 7,
            // giving 7 - 3 + 1 + 1 = 6.
            return end - start + (hex ? 1 : 0) + semiNext;
        }
        return 0;
    }
}
