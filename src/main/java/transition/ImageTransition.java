package transition;

import com.bumptech.glide.request.transition.Transition;

/** Glide's transition of a loaded image into its target. */
public interface ImageTransition<R> extends Transition<R> {
}
