/*
 * A named XPath function evaluated against the current context alone.
 */
package xpath;

public interface XpathFunction {
    SizedBuffer evaluate(XpathContext context);
    String name();
}
