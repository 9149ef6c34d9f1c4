package picker;

/** Hears whether the picker screen got a uri. */
public interface PickerCallback {
    void onPicked(Boolean picked);
}
