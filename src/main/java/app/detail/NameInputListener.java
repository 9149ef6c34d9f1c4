/*
 * Takes three arguments and casts them to a dialog, a name and an integer, then has the host's
 * resolver resolve the stored URI with that name. The stored callback is passed to the resolver
 * wrapped in a CallbackWrapper.
 */
package app.detail;

import app.callback.CallbackWrapper;
import app.host.ActivityHost;

import android.content.DialogInterface;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NameInputListener implements Function3 {
    public final ActivityHost host;
    public final Uri uri;
    public final Function1 callback;

    public NameInputListener(ActivityHost activityHost, Uri uri, Function1 action) {
        this.host = activityHost;
        this.uri = uri;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        String str = (String) obj2;
        int intValue = ((Integer) obj3).intValue();
        int i = ActivityHost.flags;
        // The dialog and the name must both be non-null, or a NullPointerException is thrown
        // before the resolver is reached.
        Intrinsics.checkNotNullParameter(dialogInterface, "<unused var>");
        Intrinsics.checkNotNullParameter(str, "name");
        UriResolver resolver = this.host.getResolver();
        Uri uri = this.uri;
        CallbackWrapper wrapper = new CallbackWrapper(this.callback, 3);
        resolver.resolve(uri, str, wrapper);
        return Unit.INSTANCE;
    }
}
