/*
 * Builds the Glide model loader chosen by kind. Kind 0 gives a ButtonAction for inline SVG text.
 * Any other value, such as 1 or -1, wraps the registry's GlideUrl-to-InputStream loader in a
 * UrlUriLoader.
 */
package app.svg;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.UrlUriLoader;

public final class AppLoaderFactory implements ModelLoaderFactory {

    public final int kind;
    public AppLoaderFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch (kind) {
            case 0:
                return new ButtonAction();
            default:
                return new UrlUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    /**
     * No state is kept between build calls, so teardown has nothing to release.
     */
    @Override
    public final void teardown() {
    }
}
