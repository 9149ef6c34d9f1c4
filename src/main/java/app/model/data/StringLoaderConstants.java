package app.model.data;

import com.bumptech.glide.load.Option;

/** The loaders' shared values: the option that turns "data:" URI loading off, and the loader that factory type 0 hands out. */
public final class StringLoaderConstants {
    public static final Option<Boolean> CACHE_ENABLED = Option.memory("app.model.data.StringLoaderConstants.CACHE_ENABLED");
    public static final StringLoader LOADER = new StringLoader(0);

    private StringLoaderConstants() {
    }
}
