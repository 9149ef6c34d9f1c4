package app.adapters;

import java.util.List;
import java.util.Map;

import org.commonmark.internal.InlineParserContextImpl;

/** commonmark's inline parser context: the delimiter processors and link reference definitions. */
public class InlineContext extends InlineParserContextImpl {
    @SuppressWarnings("unchecked")
    public InlineContext(Object delimiterProcessors, int kind, Map definitions) {
        super((List) delimiterProcessors, definitions);
    }
}
