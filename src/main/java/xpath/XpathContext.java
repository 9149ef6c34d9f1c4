/*
 * Holds the jsoup elements that an XPath step works on, with a link to its parent context. The
 * constructor copies the given elements into a new Elements, so later changes to the caller's
 * collection don't reach it. getElement needs exactly one element; with 3 it throws, and the
 * message ends "total = 3".
 */
package xpath;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.seimicrawler.xpath.exception.XpathParserException;

public final class XpathContext {
    public Elements elements;
    public XpathContext parent;
    public boolean isRoot;

    public final Element getElement() {
        if (elements.size() != 1) {
            throw new XpathParserException("current context is more than one el,total = " + this.elements.size());
        } else {
            return elements.first();
        }
    }

    public XpathContext(Elements elements) {
        this.isRoot = false;
        this.elements = new Elements();
        this.elements.addAll(elements);
    }
    public XpathContext() {}
}
