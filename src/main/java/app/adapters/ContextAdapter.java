package app.adapters;

import androidx.room.RoomDatabase;

/** The replace rule DAO (uv.pn.tn.data.daos.ReplaceRuleDao) as these callers name it: repository is the database it runs on. */
public abstract class ContextAdapter {
    public final RoomDatabase repository;

    protected ContextAdapter(RoomDatabase repository) {
        this.repository = repository;
    }
}
