package handlers;

/** AppCompat's ActionMode under the name the lines use. */
public abstract class MenuHandler extends androidx.appcompat.view.ActionMode {
}
