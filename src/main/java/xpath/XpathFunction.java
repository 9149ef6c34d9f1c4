package xpath;

import org.seimicrawler.xpath.core.XValue;

/**
 * A function evaluated against the current context, yielding a sized result.
 */
public interface XpathFunction {
    XValue evaluate(XpathContext context);
    String name();
}
