package app.detail;

import app.callback.CallbackWrapper;
import app.host.ActivityHost;

import android.content.DialogInterface;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the name entered in a dialog, with the stored uri, to the host's resolver.
 */
public final class NameInputListener implements oI1OlOoOIO1.IllloIoloO_2 {
    public final ActivityHost host;
    public final Uri uri;
    public final oI1OlOoOIO1.o1Io1IO_2 callback;

    public NameInputListener(ActivityHost activityHost, Uri uri, oI1OlOoOIO1.o1Io1IO_2 action) {
        this.host = activityHost;
        this.uri = uri;
        this.callback = action;
    }

    /**
     * The arguments must be a DialogInterface, a String and a non-null Integer, or the casts and
     * unboxing throw. Always returns the same constant.
     */
    @Override
    public final Object l1lIlIl(Object obj, Object obj2, Object obj3) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        String str = (String) obj2;
        int intValue = ((Integer) obj3).intValue();
        int i = ActivityHost.flags;
        Intrinsics.checkNotNullParameter(dialogInterface, "<unused var>");
        Intrinsics.checkNotNullParameter(str, "name");
        UriResolver resolver = this.host.getResolver();
        Uri uri = this.uri;
        CallbackWrapper wrapper = new CallbackWrapper(this.callback, 3);
        resolver.resolve(uri, str, wrapper);
        return ooIlo1OOolI.lloI1oIO_2.lIolI11Ooo1;
    }
}
