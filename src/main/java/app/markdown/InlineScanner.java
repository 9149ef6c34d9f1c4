/*
 * Subclasses commonmark's InlineParserImpl, passing its parser context unchanged to the superclass
 * and overriding nothing.
 */
package app.markdown;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.parser.InlineParserContext;

/** commonmark's inline parser. */
public class InlineScanner extends InlineParserImpl {
    public InlineScanner(InlineParserContext context) {
        super(context);
    }
}
