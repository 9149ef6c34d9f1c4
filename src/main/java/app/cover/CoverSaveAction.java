/*
 * Callback that receives an opened image stream, copies it into the app's private covers folder
 * and stores the copy's absolute path in a preference. The copy must finish before the preference
 * is written.
 */
package app.cover;

import android.content.Context;
import android.net.Uri;

import app.coroutines.ClickTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the picked image (its stream) is copied to covers/NAME under the app's files, and the
 * preference key (defaultCover, defaultCoverD) takes the copy's path.
 */
public final class CoverSaveAction implements Function1<Object, Object> {
    public final Context context;
    public final Uri uri;
    public final String key;
    public final int kind;

    public CoverSaveAction(Context context, Uri uri, String key, int kind) {
        this.context = context;
        this.uri = uri;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object stream) {
        // Only the last path segment's final name part is kept, so a segment with slashes keeps
        // just its last part.
        File file = new File(new File(context.getFilesDir(), "covers"), new File(String.valueOf(uri.getLastPathSegment())).getName());
        // Creates covers if absent; a file of the same name is overwritten by the stream below.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Copies with an 8 KiB buffer and leaves the input stream open for the caller.
            kotlin.io.ByteStreamsKt.copyTo((InputStream) stream, out, 8192);
        } catch (IOException e) {
            // A failed copy escapes unchecked, so the preference below is not written.
            throw new RuntimeException(e);
        }
        ClickTracker.putPref(context, key, file.getAbsolutePath());
        return kotlin.Unit.INSTANCE;
    }
}
