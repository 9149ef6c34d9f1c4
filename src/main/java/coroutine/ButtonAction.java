package coroutine;

/** A page fragment built from its layout, as BaseFragment. */
public abstract class ButtonAction extends BaseFragment {
    public ButtonAction(int layoutId) {
        super(layoutId);
    }
}
