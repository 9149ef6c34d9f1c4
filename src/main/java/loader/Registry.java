package loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide's registry of model loaders (MultiModelLoaderFactory) as a factory's build receives it. */
public final class Registry {
    public final MultiModelLoaderFactory factory;

    public Registry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }
}
