package editor;

import androidx.fragment.app.Fragment;

import meta.PropertyRef;

/** A settings page that reloads when a screen it started returns RESULT_OK. */
public class SettingsFragment extends Fragment {
    /** Read before a result is handled to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    public boolean needsReload;
}
