package components;

import com.bumptech.glide.load.ResourceEncoder;

/** Glide's resource encoder. */
public interface ResourceHandler<T> extends ResourceEncoder<T> {
}
