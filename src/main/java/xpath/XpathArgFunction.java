package xpath;

import java.util.List;

import org.seimicrawler.xpath.core.XValue;

/**
 * A function that receives the context together with its list of argument expressions.
 */
public interface XpathArgFunction {
    XValue evaluate(XpathContext ctx, List argExpressionList);
    String name();
}
