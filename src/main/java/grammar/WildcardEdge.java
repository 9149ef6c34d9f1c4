package grammar;

/** An edge that matches any token. */
public class WildcardEdge extends Edge {
    public WildcardEdge(GrammarState target) {
        super(target);
    }
}
