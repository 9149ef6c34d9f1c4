/*
 * A named XPath function evaluated from a context and a list of argument expressions.
 */
package xpath;

import java.util.List;

public interface XpathArgFunction {
    SizedBuffer evaluate(XpathContext ctx, List argExpressionList);
    String name();
}
