/*
 * A named XPath function evaluated directly over a jsoup Elements set.
 */
package xpath;

import org.jsoup.select.Elements;

public interface XpathNodeFunction {
    SizedBuffer evaluate(Elements elements);
    String name();
}
