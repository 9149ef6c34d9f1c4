package grammar;

/** An edge into a rule's start state; the walk resumes at followState when the rule ends. */
public class RuleCallEdge extends Edge {
    public final GrammarState followState;

    public RuleCallEdge(GrammarState ruleStart, GrammarState followState) {
        super(ruleStart);
        this.followState = followState;
    }

    @Override
    public boolean isEpsilon() {
        return true;
    }
}
