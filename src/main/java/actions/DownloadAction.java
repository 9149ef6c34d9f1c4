package actions;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.delay.Callback;
import jvm.ObjectRef;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 19 downloads the web page's file: the url given second goes to the system download manager
 * under the file name the holder given third holds, into the downloads folder. Built with a
 * context and a block it is instead a job's callback (FileViewModel's error and cancel handlers).
 */
public final class DownloadAction extends Callback implements Function0<Object> {
    /** The callback block of a download, which is no job's callback. */
    private static final Function3 NO_BLOCK = (scope, value, completion) -> Unit.INSTANCE;

    public final int kind;
    public final Object owner;
    public final Object url;
    public final Object fileName;

    public DownloadAction(CoroutineContext context, Function3 block) {
        super(context, block);
        this.kind = 0;
        this.owner = null;
        this.url = null;
        this.fileName = null;
    }

    public DownloadAction(int kind, Object owner, Object url, Object fileName) {
        super(null, NO_BLOCK);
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
