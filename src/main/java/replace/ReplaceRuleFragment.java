package replace;

/** The replace rules screen (app.replacerule.ReplaceRuleFragment) under the name the my-config page opens. */
public class ReplaceRuleFragment extends app.replacerule.ReplaceRuleFragment {
}
