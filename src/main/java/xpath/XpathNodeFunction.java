package xpath;

import org.jsoup.select.Elements;
import org.seimicrawler.xpath.core.XValue;

/**
 * A function evaluated directly on an element list rather than on a context.
 */
public interface XpathNodeFunction {
    XValue evaluate(Elements elements);
    String name();
}
