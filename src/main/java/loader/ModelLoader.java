package loader;

import com.bumptech.glide.load.Options;

import load.LoadOptions;

/** Glide's ModelLoader whose buildLoadData takes the options under the name these lines import. */
public interface ModelLoader extends com.bumptech.glide.load.model.ModelLoader<Object, Object> {
    LoadData buildLoadData(Object model, int width, int height, LoadOptions options);

    @Override
    default com.bumptech.glide.load.model.ModelLoader.LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData(model, width, height, new LoadOptions(options));
    }
}
