package app.binding;

/** A list row's layout binding: the view-binding library's interface under the name the adapters use. */
public interface ItemBinding extends androidx.viewbinding.ViewBinding {
}
