package picker;

/** Gets the result of a file or folder pick. */
public interface PickResultCallback {
    void importFromUri(Object result);
}
