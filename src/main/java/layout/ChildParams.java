package layout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** CoordinatorLayout's child layout params, with the child's behavior kept where these lines read it. */
public class ChildParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }

    @Override
    public void setBehavior(CoordinatorLayout.Behavior behavior) {
        super.setBehavior(behavior);
        this.behavior = behavior;
    }
}
