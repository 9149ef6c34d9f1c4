package viewbinding;

/** androidx's view binding: the root view of an inflated layout with its looked-up views. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
