/*
 * Writes bundled rule lists into the app database. Each list comes from a static ConfigHolder, is
 * turned into a typed array and is handed to the matching DAO's insert. The TXT TOC and HTTP TTS
 * paths first run Row.up on the DAO's database with a DaoAction or DaoBlock, then fetch the DAO
 * again for the insert. The dictionary path only inserts. The three sync methods share no state
 * besides the static holders.
 */
package app.fetch;

import app.adapters.DaoAction;
import app.adapters.DaoBlock;
import app.adapters.HttpTtsDao;
import app.adapters.ParseContext2;
import app.adapters.Queue;
import app.data.AppContainer;
import app.db.Row;
import app.defaults.RuleListSupplier;
import app.storage.iFlowEmitter;

import java.util.Arrays;
import java.util.List;

import uv.pn.tn.data.entities.DictRule;
import uv.pn.tn.data.entities.HttpTTS;
import uv.pn.tn.data.entities.TxtTocRule;

public abstract class RuleSync {

    public static final Kotlin2.ConfigHolder httpTtsRulesKey;
    public static final Kotlin2.ConfigHolder ruleKey15;
    public static final Kotlin2.ConfigHolder ruleKey16;
    public static final Kotlin2.ConfigHolder txtTocRulesKey;
    public static final Kotlin2.ConfigHolder ruleKey18;
    public static final Kotlin2.ConfigHolder ruleKey19;
    public static final Kotlin2.ConfigHolder dictRulesKey;
    public static final Kotlin2.ConfigHolder ruleKey21;

    static {
        httpTtsRulesKey = new Kotlin2.ConfigHolder(new RuleListSupplier(14));
        ruleKey15 = new Kotlin2.ConfigHolder(new RuleListSupplier(15));
        ruleKey16 = new Kotlin2.ConfigHolder(new RuleListSupplier(16));
        txtTocRulesKey = new Kotlin2.ConfigHolder(new RuleListSupplier(17));
        ruleKey18 = new Kotlin2.ConfigHolder(new RuleListSupplier(18));
        ruleKey19 = new Kotlin2.ConfigHolder(new RuleListSupplier(19));
        dictRulesKey = new Kotlin2.ConfigHolder(new RuleListSupplier(20));
        ruleKey21 = new Kotlin2.ConfigHolder(new RuleListSupplier(21));
    }


    public static void syncTxtTocRules() {
        ParseContext2 source = AppContainer.getDatabase().getTxtTocRuleDao();
        Row.up((iFlowEmitter) source.db, false, true, new DaoAction(17));
        ParseContext2 adapter = AppContainer.getDatabase().getTxtTocRuleDao();
        // toArray with an empty TxtTocRule array returns a typed array sized to the list, so an
        // empty list gives a zero-length array; an element of another type raises
        // ArrayStoreException.
        TxtTocRule[] buffer = (TxtTocRule[]) ((List) txtTocRulesKey.getValue()).toArray(new TxtTocRule[0]);
        adapter.insert(Arrays.copyOf(buffer, buffer.length));
    }

    public static void syncHttpTts() {
        HttpTtsDao httpAdapter = AppContainer.getDatabase().getHttpTtsDao();
        iFlowEmitter flow = (iFlowEmitter) httpAdapter.db;
        Row.up(flow, false, true,
                new DaoBlock(24));
        HttpTtsDao httpAdapter2 = AppContainer.getDatabase().getHttpTtsDao();
        HttpTTS[] buffer = (HttpTTS[]) ((List) httpTtsRulesKey.getValue()).toArray(new HttpTTS[0]);
        httpAdapter2.insert(Arrays.copyOf(buffer, buffer.length));
    }


    public static void syncDictRules() {
        Queue domain = AppContainer.getDatabase().getDictRuleDao();
        // Unlike the other two paths, no Row.up step runs before this insert.
        DictRule[] dictBuffer = (DictRule[]) ((List) dictRulesKey.getValue()).toArray(new DictRule[0]);
        domain.insert(Arrays.copyOf(dictBuffer, dictBuffer.length));
    }
}
