/*
 * Walks a parse tree while keeping a stack of XpathContext objects, whose top is the current
 * context. getContext returns that top, and setElements replaces its elements. contextStack must
 * hold at least one context before either is called, or Stack.peek throws EmptyStackException.
 */
package xpath;

import java.util.Stack;

import parsetree.Node;

import parser.ReplaceRuleFragmentHost;

import org.jsoup.select.Elements;

public final class XpathVisitor {

    public final XpathContext getContext() {
        XpathContext current = (XpathContext)this.contextStack.peek();
        return current;
    }

    public final void setElements(Elements elements) {
        ((XpathContext)this.contextStack.peek()).elements = elements;
    }

    // Visits every child in order and returns the result of the last one.
    public final Object visit(Node children) {
        // Every node given here must be a ReplaceRuleFragmentHost, and each child accepts this
        // same visitor.
        ReplaceRuleFragmentHost node = (ReplaceRuleFragmentHost)children;
        int count = node.count();
        // Stays null when the node has no children.
        Object result = null;

        for(int i = 0; i < count; ++i) {
            result = node.child(i).accept(this);
        }

        return result;
    }

    public XpathContext context;
    public Stack contextStack;
}
