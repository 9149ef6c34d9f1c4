package menus;

/** AppCompat's ActionMode.Callback under the name the lines use. */
public interface ActionMenu extends androidx.appcompat.view.ActionMode.Callback {
}
