package transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import imageload.ImageDataSource;

/** Glide's transition factory: the transition depends on where the image came from. */
public interface BitmapSink<R> extends TransitionFactory<R> {
    ImageTransition transitionFor(ImageDataSource dataSource);

    @Override
    default Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        return transitionFor(ImageDataSource.valueOf(dataSource.name()));
    }
}
