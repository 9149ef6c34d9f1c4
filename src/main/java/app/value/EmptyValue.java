/*
 * Glide transition factory that always yields no transition, shared through one raw-typed
 * INSTANCE.
 */
package app.value;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

/** Glide's factory of no transition. */
public final class EmptyValue<R> implements ObjectValue<R> {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // Ignores both the data source and the first-resource flag, so every load appears without
        // animation.
        return NoTransition.get();
    }
}
