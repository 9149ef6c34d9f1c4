package config;

import com.bumptech.glide.load.Options;

/** Glide's load options (a final class), held under the name these lines use. */
public final class LoadOptions {
    public final Options options;

    public LoadOptions(Options options) {
        this.options = options;
    }
}
