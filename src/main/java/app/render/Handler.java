package app.render;

import app.adapters.ParseContext2;
import app.markdown.node.Node;

/** Markwon's node visitor: renders one node type. */
public interface Handler {
    void handle(ParseContext2 context, Node node);
}
