package app.jsoup;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeFilter;

/** A jsoup walk that looks for text: the first text node that is not blank sets found and stops it. */
public final class Element {
    private Element() {
    }

    public static NodeFilter.FilterResult IIlO1l(AtomicBoolean found, Node node, int depth) {
        if (node instanceof TextNode && !((TextNode) node).isBlank()) {
            found.set(true);
            return NodeFilter.FilterResult.STOP;
        }
        return NodeFilter.FilterResult.CONTINUE;
    }
}
