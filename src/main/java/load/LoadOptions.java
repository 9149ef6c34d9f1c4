package load;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/** Glide's load Options (a final class) under the name these lines import. */
public final class LoadOptions {
    public final Options options;

    public LoadOptions(Options options) {
        this.options = options;
    }

    public <T> T get(Option<T> option) { return options.get(option); }
}
