package grants;

/** Told the outcome of a permission request. */
public interface PermissionCallback {
}
