/*
 * A Glide request listener whose behavior depends on kind. Kinds 0 and 1 treat target as a
 * Function0 and invoke it on both success and failure. Any other kind treats target as a String
 * key: on success it stores a mutable copy of the Bitmap resource in ImageStore under that key,
 * and on failure it only checks its argument.
 */
package app.reader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

import image.ImageRequestListener;
import imageload.DataSource;
import target.ImageTarget;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class RequestCallback implements ImageRequestListener {
    public final int kind;
    public final Object target;

    public RequestCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, DataSource dataSource) {
        int i = this.kind;
        Object target = this.target;
        // Cases 0 and 1 behave the same.
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((Function0) target).invoke();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((Function0) target).invoke();
                return;
            }
            default: {
                Bitmap bitmap = (Bitmap) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                // getConfig returns null for a bitmap whose config is not a public format, and
                // checkNotNull then throws.
                Bitmap.Config config = bitmap.getConfig();
                Intrinsics.checkNotNull(config);
                // keep a mutable copy of the loaded bitmap under the key held in target
                Bitmap copy = bitmap.copy(config, true);
                ImageStore instance = ImageStore.INSTANCE;
                String key = (String) target;
                // Bitmap.copy returns null when it cannot convert, and checkNotNull then throws
                // before anything is stored.
                Intrinsics.checkNotNull(copy);
                ImageStore.putBitmap(key, copy);
                return;
            }
        }
    }

    @Override
    public final void onLoadFailed(GlideException glideException, ImageTarget imageTarget) {
        int i = this.kind;
        switch (i) {
            case 0:
                Object obj = this.target;
                Intrinsics.checkNotNullParameter(imageTarget, "target");
                ((Function0) obj).invoke();
                return;
            case 1:
                Object obj2 = this.target;
                Intrinsics.checkNotNullParameter(imageTarget, "target");
                ((Function0) obj2).invoke();
                return;
            default:
                // A failed load for a key stores nothing in ImageStore.
                Intrinsics.checkNotNullParameter(imageTarget, "target");
                return;
        }
    }
}
