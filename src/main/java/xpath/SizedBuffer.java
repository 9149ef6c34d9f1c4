package xpath;

import org.seimicrawler.xpath.core.XValue;

/** JsoupXpath's XValue: the value an XPath function gives. */
public class SizedBuffer extends XValue {
    public SizedBuffer(Object value) {
        super(value);
    }
}
