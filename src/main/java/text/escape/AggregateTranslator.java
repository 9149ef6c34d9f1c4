package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.stream.Stream;

/**
 * Executes a sequence of {@link EscapeTranslator}s.
 * Execution ends and returns the number of codepoints consumed once a {@link EscapeTranslator} returns non-zero
 * for the number of codepoints consumed.
 * If all {@link EscapeTranslator} return zero, then zero is returned from {@link AggregateTranslator#translateAt(CharSequence, int, StringWriter)}
 * and a single codepoint may be output to the {@link StringWriter} by {@link EscapeTranslator#translate(CharSequence)}.
 */
public final class AggregateTranslator extends EscapeTranslator {

    /**
     * Filled once in the constructor and not changed anywhere in this class.
     */
    public final ArrayList translators = new ArrayList();

    /**
     * Constructs a {@link AggregateTranslator} from an array of {@link EscapeTranslator}s.
     * @param translators vararg of translators
     */
    public AggregateTranslator(EscapeTranslator... translators) {
        // Translators are kept in argument order, which decides precedence because the first one
        // to consume input wins.
        Stream.of(translators).filter(new DispatchPredicate(0)).forEach(new DispatchConsumer(this.translators, 0));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int translateAt(CharSequence input, int index, StringWriter out) throws IOException {
        ArrayList arrayList = this.translators;
        int size = arrayList.size();
        int i = 0;
        // With an empty list every position returns 0, and translate copies the input unchanged.
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            EscapeTranslator translator = (EscapeTranslator) obj;
            int consumed = translator.translateAt(input, index, out);
            if (consumed != 0) {
                return consumed;
            }
        }
        return 0;
    }
}
