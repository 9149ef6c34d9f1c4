package emoji;

import android.content.Context;

import fonts.FontRequest;

/** The context and font request that emoji2's font-request loader is built from. */
public final class ProviderContext {
    public final Context context;
    public final FontRequest request;

    public ProviderContext(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
