package actions;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import jvm.ObjectRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 19 downloads the web page's file: the url given second goes to the system download manager
 * under the file name the holder given third holds, into the downloads folder.
 */
public final class DownloadAction implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Object url;
    public final Object fileName;

    public DownloadAction(int kind, Object owner, Object url, Object fileName) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public Object invoke() {
        Context context = (Context) owner;
        String name = (String) ((ObjectRef) fileName).element;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse((String) url))
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        return Unit.INSTANCE;
    }
}
