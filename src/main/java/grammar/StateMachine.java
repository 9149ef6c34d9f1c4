package grammar;

import java.util.ArrayList;

/** A grammar's state machine (ANTLR's ATN): its states by number and its highest token type. */
public class StateMachine {
    public final int maxTokenType;
    public final ArrayList states = new ArrayList();

    public StateMachine(int maxTokenType) {
        this.maxTokenType = maxTokenType;
    }
}
