package lookup;

import androidx.fragment.app.Fragment;

import coroutines.Task;

import reflect.PropertyRef;

/** The lookup page: each change of the search text starts a new lookup. */
public class LookupFragment extends Fragment {
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];
    /** The running lookup, cancelled by the next one. */
    public Task queryJob;
}
