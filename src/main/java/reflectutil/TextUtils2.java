/*
 * Static string helpers that accept null and clamp out-of-range indices instead of throwing. join
 * wraps an Iterable's iterator in a sequential, ordered stream. It then collects that stream
 * through ConvertFunction and DispatchConsumer instances that turn each element into text and
 * append it to a StringJoiner.
 */
package reflectutil;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import collectors.CollectorFlags;
import collectors.JoinerSupplier;
import collectors.SimpleCollector;
import operators.DispatchOperator;

/** Null safe string helpers; join keeps null elements as empty strings. */
public abstract class TextUtils2 {

    /** Returns the substring from index; a negative index counts from the end. */
    public final static String substringFrom(int index, String text) {
        if (text == null) return null;
        // For "hello", index -2 gives "lo", -10 is clamped to 0 and gives "hello", and 9 gives "".
        if (index < 0) index += text.length();
        if (index < 0) index = 0;
        if (index > text.length()) return "";
        return text.substring(index);
    }

    public final static String substringBetween(int from, int to, String text){
        if (text == null) return null;
        // Both bounds count from the end when they are negative, and to is capped at the length.
        // (1, -1, "hello") gives "ell", and a start past the end gives "".
        if (to < 0) to += text.length();
        if (from < 0) from += text.length();
        if (to > text.length()) to = text.length();
        if (from > to) return "";
        if (from < 0) from = 0;
        if (to < 0) to = 0;
        return text.substring(from, to);
    }

    /** Removes the suffix from a string that match the suffix. */
    public final static String removeSuffix(String txt, String suffix) {
        // If the text or the suffix is null or empty, or the suffix does not match, txt is
        // returned unchanged. ("file.txt", ".txt") gives "file".
        if (!isEmpty(txt) && !isEmpty(suffix) && txt.endsWith(suffix))
            return txt.substring(0, txt.length() - suffix.length());
        return txt;
    }

    /**
     * Joins the elements with the separator, null elements become empty strings.
     */
    public final static String join(final String sep, final Iterable source) {
        // A null source or a null iterator gives null, and an empty one gives "".
        if (source == null) return null;
        final Iterator it = source.iterator();
        if (it == null) return null;
        if (!it.hasNext()) return "";
        final Stream stream = StreamSupport.stream(Spliterators.spliteratorUnknownSize(it,
                Spliterator.ORDERED), false);
        final ConvertFunction toText = new ConvertFunction(2);
        return (String) stream.collect(new SimpleCollector(new JoinerSupplier(sep),
                new DispatchConsumer(toText), new DispatchOperator(1), new ConvertFunction(10),
                CollectorFlags.DEFAULT_CHARACTERISTICS));
    }

    /** Check chars all blank, or len is 0 or buf is null. */
    public final static boolean isBlank(CharSequence buf) {
        int i, length;

        if (buf == null) length = 0;
        else length = buf.length();
        if (length == 0) return true;
        // Uses Character.isWhitespace, so a non-breaking space counts as content.
        for (i = 0; i < length; i++)
            if (!Character.isWhitespace(buf.charAt(i))) return false;
        return true;
    }

    /** Check chars common empty. */
    public final static boolean isEmpty(CharSequence buf) {
        return buf == null || buf.length() == 0;
    }

    public final static int zero;

    static {

        zero = 0;
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }
}
