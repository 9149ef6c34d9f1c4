package app.value;

import com.bumptech.glide.request.transition.TransitionFactory;

/** Glide's transition factory. */
public interface ObjectValue<R> extends TransitionFactory<R> {
}
