package app.local;

import androidx.fragment.app.Fragment;

import app.props.PropertyRef;

/** The page of local book import whose folder pick is posted as a PickedFile. */
public class LocalImportFragment extends Fragment {
    /** Read before a pick result is handled to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];
}
