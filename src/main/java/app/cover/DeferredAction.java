/*
 * Callback that receives an opened image stream, copies it into the app's private images folder
 * and passes the copy's absolute path to the fragment. The fragment hears of the file only after
 * the whole copy succeeds.
 */
package app.cover;

import app.images.ImagePickFragment;
import app.picker.PickResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

/**
 * Kind 7: the picked image (its stream) is copied to images/NAME under the app's files and the
 * fragment keeps the copy's path.
 */
public final class DeferredAction implements Function1<Object, Object> {
    public final ImagePickFragment fragment;
    public final int kind;
    public final PickResult result;

    public DeferredAction(ImagePickFragment fragment, int kind, PickResult result) {
        this.fragment = fragment;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public Object invoke(Object stream) {
        // Only the final name part of the uri's last segment is kept.
        File file = new File(new File(fragment.requireContext().getFilesDir(), "images"),
                new File(String.valueOf(result.uri.getLastPathSegment())).getName());
        // Creates images if absent; a file of the same name is overwritten below.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // 8 KiB buffer; the input stream is left open for the caller.
            kotlin.io.ByteStreamsKt.copyTo((InputStream) stream, out, 8192);
        } catch (IOException e) {
            // An I/O failure escapes unchecked, so onImageSaved is not called.
            throw new RuntimeException(e);
        }
        fragment.onImageSaved(file.getAbsolutePath());
        return kotlin.Unit.INSTANCE;
    }
}
