package grammar;

/** An edge guarded by a semantic predicate; it consumes no token. */
public class PredicateEdge extends Edge {
    public PredicateEdge(GrammarState target) {
        super(target);
    }

    @Override
    public boolean isEpsilon() {
        return true;
    }
}
