package app.dictrule;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.adapters.Queue;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.DictRule;

/** The dictionary rules screen: the rules it lists and the DAO it writes them through. */
public class DictRuleFragment extends Fragment {
    public final List<DictRule> rules = new ArrayList<>();

    public final Queue dao = AppContainer.getInstance().getDictRuleDao();
}
