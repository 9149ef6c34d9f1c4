package app.markdown.node;

import app.adapters.ParseContext2;

/** A commonmark node that the Markdown visitor walks. */
public abstract class Node extends org.commonmark.node.Node {
    public Node getFirst() {
        return (Node) getFirstChild();
    }

    @Override
    public Node getNext() {
        return (Node) super.getNext();
    }

    public void accept(ParseContext2 visitor) {
        visitor.visit(this);
    }
}
