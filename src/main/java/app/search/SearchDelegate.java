package app.search;

import android.content.Context;

/** The search of a host activity (SearchViewSupplier kind 0): the host's context and the host it reports to; no line reads a member of it. */
public final class SearchDelegate {
    public final Context context;
    public final Object host;

    public SearchDelegate(Context context, Object host) {
        this.context = context;
        this.host = host;
    }
}
