package grammar;

/** The state that ends a rule. */
public class RuleEndState extends GrammarState {
}
