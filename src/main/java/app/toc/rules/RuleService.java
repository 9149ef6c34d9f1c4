package app.toc.rules;

import properties.Cell;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.TxtTocRule;

/**
 * The TXT TOC rule editing: a rule handed back by the editor (RuleActionHandler) is saved to the
 * txtTocRules table.
 */
public class RuleService {
    /** The delegated properties; the edited rule is held by a RuleRef. */
    public static final Cell[] cells = new Cell[0];

    public void handleRule(TxtTocRule rule) {
        AppContainer.getInstance().getTxtTocRuleDao().insert(rule);
    }

    /** The rule being edited. */
    public static final class RuleRef {
        public TxtTocRule rule;
    }
}
