/*
 * Each create call builds a fresh commonmark inline parser for the given context; kind is stored
 * but does not change how parsing works.
 */
package app.lifecycle;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;

/** commonmark's default inline parser factory (kind 9). */
public final class Writer implements InlineParserFactory {
    public final int kind;

    public Writer(int kind) {
        this.kind = kind;
    }

    @Override
    public InlineParser create(InlineParserContext context) {
        return new InlineParserImpl(context);
    }
}
