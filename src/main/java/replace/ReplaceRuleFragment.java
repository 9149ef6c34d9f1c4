package replace;

/** The replace rules screen (app.ui.replace.ReplaceRuleFragment) under the name the my-config page opens. */
public class ReplaceRuleFragment extends app.ui.replace.ReplaceRuleFragment {
}
