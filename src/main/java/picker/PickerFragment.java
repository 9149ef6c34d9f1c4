package picker;

import androidx.fragment.app.Fragment;

/** A screen that picks a uri; the uri is saved and its callback told whether one was picked. */
public class PickerFragment extends Fragment {
    public PickerCallback callback;
}
