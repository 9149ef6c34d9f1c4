package app.adapters;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.db.Row;
import uv.pn.tn.data.AppDatabase;

/** The scope that item handlers work in; the database's TXT TOC rule DAO is one. */
public class ScopedViewModels extends ParseContext2 {
    public ScopedViewModels(AppDatabase database) {
        super(database);
    }

    /** The patterns of the enabled TXT TOC rules, in their serial order. */
    public List<String> getEnabledRules() {
        return Row.up((AppDatabase) db, true, false, connection -> {
            List<String> rules = new ArrayList<>();
            try (SQLiteStatement statement = connection.prepare("select rule from txtTocRules where enable = 1 order by serialNumber")) {
                while (statement.step()) {
                    rules.add(statement.getText(0));
                }
            }
            return rules;
        });
    }
}
