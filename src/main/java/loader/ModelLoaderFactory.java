package loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide's ModelLoaderFactory whose build takes the loader registry under the name these lines import. */
public interface ModelLoaderFactory extends com.bumptech.glide.load.model.ModelLoaderFactory<Object, Object> {
    ModelLoader build(Registry registry);

    @Override
    default com.bumptech.glide.load.model.ModelLoader<Object, Object> build(MultiModelLoaderFactory factory) {
        return build(new Registry(factory));
    }

    @Override
    default void teardown() {
    }
}
