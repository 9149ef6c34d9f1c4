package app.replacerule;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.daos.ReplaceRuleDao;
import uv.pn.tn.data.entities.ReplaceRule;

/** The replace rules screen: the rules it lists and the DAO it writes them through. */
public class ReplaceRuleFragment extends Fragment {
    public final List<ReplaceRule> rules = new ArrayList<>();

    public final ReplaceRuleDao dao = AppContainer.getInstance().getRuleDao();
}
