/*
 * Builds a new ExplorePagerAdapter for the target fragment each time it is invoked; kind is stored
 * but does not change the result.
 */
package app.dispatch;

import app.explore2.ExploreFragment;
import app.explore2.ExplorePagerAdapter;

import kotlin.jvm.functions.Function0;

/** Kind 11: the pager adapter of the discovery page. */
public final class BoundLambda implements Function0 {
    public final Object target;
    public final int kind;

    public BoundLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cast throws when target is not an ExploreFragment.
        return new ExplorePagerAdapter((ExploreFragment) target);
    }
}
