package components;

import com.bumptech.glide.load.Encoder;

/** Glide's encoder. */
public interface ComponentFactory<T> extends Encoder<T> {
}
