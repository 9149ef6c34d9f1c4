/*
 * Factory for ExploreFragment's state objects. Kind 0 builds a SizedBuffer that receives the
 * fragment as both constructor arguments. Any other kind builds a ReplaceRuleViewModel bound to
 * the fragment. Each call to create returns a new instance.
 */
package ui.explore;

import callbacks.DispatchTask;
import swipe.ReplaceRuleViewModel;

import screen.ExploreFragment;

public final class ExploreStateFactory implements DispatchTask {
    public final ExploreFragment host;
    public final int kind;

    public ExploreStateFactory(ExploreFragment exploreFragment, int i) {
        this.kind = i;
        this.host = exploreFragment;
    }

    @Override
    public final Object create() {
        int i = this.kind;
        ExploreFragment exploreFragment = this.host;
        switch (i) {
            case 0: {
                int requestId = ExploreFragment.REQUEST_ID;
                return new SizedBuffer(exploreFragment, exploreFragment);
            }
            default: {
                int requestId = ExploreFragment.REQUEST_ID;
                return new ReplaceRuleViewModel(exploreFragment);
            }
        }
    }
}
