package grammar;

import java.util.ArrayList;

/** A state of a grammar's state machine (ANTLR's ATN state): its number, its rule and its outgoing edges. */
public class GrammarState {
    public int stateNumber;
    public int ruleIndex;
    public final ArrayList transitions = new ArrayList();

    public Edge transition(int i) {
        return (Edge) transitions.get(i);
    }
}
