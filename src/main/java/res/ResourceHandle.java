package res;

import com.bumptech.glide.load.engine.Resource;

/** Glide's resource under the name these lines use. */
public interface ResourceHandle<Z> extends Resource<Z> {
}
