package app.detail;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.functions.Function1;

/**
 * Resolves a file name in a picked folder: the document of that name in the folder (created when
 * it is not there yet) goes to the callback as its Uri, or null when the folder cannot be written.
 */
public final class UriResolver {
    public final Context context;

    public UriResolver(Context context) {
        this.context = context;
    }

    public void resolve(Uri folder, String name, Function1 callback) {
        DocumentFile dir = DocumentFile.fromTreeUri(context, folder);
        DocumentFile file = dir == null ? null : dir.findFile(name);
        if (file == null && dir != null) {
            file = dir.createFile("", name);
        }
        callback.invoke(file == null ? null : file.getUri());
    }
}
