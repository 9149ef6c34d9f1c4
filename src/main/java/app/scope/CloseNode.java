package app.scope;

/** A node of a chain of scopes; each links to the scope it was opened in. */
public class CloseNode {
}
