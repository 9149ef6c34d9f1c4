package transition;

import com.bumptech.glide.request.transition.NoTransition;

/** Glide's transition that shows the image at once. */
public class NoImageTransition<R> extends NoTransition<R> implements ImageTransition<R> {
    public static final NoImageTransition INSTANCE = new NoImageTransition();
}
