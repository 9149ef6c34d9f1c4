package binding;

/**
 * A layout binding: the view-binding library's interface under the name the bindings implement.
 */
public interface LayoutBinding extends app.binding.ItemBinding {
}
