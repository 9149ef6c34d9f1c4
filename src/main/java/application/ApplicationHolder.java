package application;

import android.content.Context;

public final class ApplicationHolder {
    public static Context get() { return uv.pn.tn.data.ApplicationHolder.get(); }

    public static Context getContext() { return get(); }
}
