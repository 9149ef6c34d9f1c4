package components;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/** Glide's model loader factory. */
public interface ReplaceRuleViewModel<T, Y> extends ModelLoaderFactory<T, Y> {
}
