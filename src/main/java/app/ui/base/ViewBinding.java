package app.ui.base;

/**
 * A layout binding: the view-binding library's interface under the name the bindings implement.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
