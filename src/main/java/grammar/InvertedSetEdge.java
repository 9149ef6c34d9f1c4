package grammar;

import intervals.RangeSet;

/** An edge that matches every token outside its set; the set is its label. */
public class InvertedSetEdge extends Edge {
    public final RangeSet set;

    public InvertedSetEdge(GrammarState target, RangeSet set) {
        super(target);
        this.set = set;
    }

    @Override
    public RangeSet label() {
        return set;
    }
}
