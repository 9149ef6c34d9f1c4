package app.nodes;

/** The type CollectionHolder.wrapCollection is declared to return; that method always throws, so none is made. */
public final class CollectionNode {
}
