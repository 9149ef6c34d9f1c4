package target;

import com.bumptech.glide.request.target.Target;

/** Glide's Target under the name these lines import. */
public interface ImageTarget<R> extends Target<R> {
}
