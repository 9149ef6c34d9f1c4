package adapters;

import java.util.Arrays;

import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.ReplaceRule;

/** The replace rule DAO as the app's container hands it out: database is the database it runs on. */
public final class ContextAdapter {
    public final AppDatabase database;

    public ContextAdapter(AppDatabase database) {
        this.database = database;
    }

    public void replaceAll(reader.app.core.data.entities.ReplaceRule... rules) {
        this.database.getRuleDao().replaceAll(Arrays.copyOf(rules, rules.length, ReplaceRule[].class));
    }
}
