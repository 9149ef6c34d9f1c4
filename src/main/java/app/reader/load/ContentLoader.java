package app.reader.load;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;

/** Loads the text a reader link points at. */
public final class ContentLoader {
    public static final ContentLoader INSTANCE = new ContentLoader();

    private ContentLoader() {
    }

    /** The UTF-8 text at url (a content or file link) read through context; it finishes without suspending. */
    public Object load(Context context, String url, Continuation continuation) {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(url))) {
            return new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
