/*
 * A dialog-button callback that offers the file at uri to other apps: invoke builds an ACTION_SEND
 * intent that carries the uri as EXTRA_STREAM and opens the system chooser.
 */
package share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog button's action on a uri; kind 1 shares the file at the uri. */
public final class UriAction implements Function1<DialogInterface, Unit> {
    public final Context context;
    public final Uri uri;
    public final int kind;

    public UriAction(Context context, Uri uri, int kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // This grants the receiving app temporary read access to the uri, which the chosen app
        // needs in order to open a content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
        return Unit.INSTANCE;
    }
}
