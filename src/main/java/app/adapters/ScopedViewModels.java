package app.adapters;

import uv.pn.tn.data.AppDatabase;

/** The scope that item handlers work in; the database's TXT TOC rule DAO is one. */
public class ScopedViewModels extends ParseContext2 {
    public ScopedViewModels(AppDatabase database) {
        super(database);
    }
}
