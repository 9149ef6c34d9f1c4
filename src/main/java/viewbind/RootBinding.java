package viewbind;

/**
 * A layout binding: the view-binding library's interface under the name the bindings implement.
 */
public interface RootBinding extends androidx.viewbinding.ViewBinding {
}
