package app.replacerule;

import android.os.Bundle;

import java.util.List;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.daos.ReplaceRuleDao;
import uv.pn.tn.data.entities.ReplaceRule;

/** The replace rules screen (app.ui.replace.ReplaceRuleFragment) with the rules it lists and the DAO it writes them through. */
public class ReplaceRuleFragment extends app.ui.replace.ReplaceRuleFragment {
    /** The rules the list shows: the adapter's items. */
    public List<ReplaceRule> rules;

    public final ReplaceRuleDao dao = AppContainer.getInstance().getRuleDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rules = (List) getAdapter().items;
    }
}
