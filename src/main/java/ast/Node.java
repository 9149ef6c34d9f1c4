package ast;

/** A commonmark node. */
public abstract class Node extends app.markdown.node.Node {
}
