package grammar;

import intervals.RangeSet;

/** An edge between two states (ANTLR's transition); it matches no token unless a kind says so. */
public abstract class Edge {
    public final GrammarState target;

    protected Edge(GrammarState target) {
        this.target = target;
    }

    public boolean isEpsilon() {
        return false;
    }

    public RangeSet label() {
        return null;
    }
}
