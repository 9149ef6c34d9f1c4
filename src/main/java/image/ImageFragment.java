package image;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/** A fragment whose view models live in its activity: the store, extras and factory of that activity. */
public class ImageFragment extends Fragment {
    public final ViewModelStore createContent() {
        return requireActivity().getViewModelStore();
    }

    public final CreationExtras createHelper() {
        return requireActivity().getDefaultViewModelCreationExtras();
    }

    public final ViewModelProvider.Factory createState() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}
