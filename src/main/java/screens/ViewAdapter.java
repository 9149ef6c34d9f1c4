package screens;

import androidx.fragment.app.Fragment;

/**
 * The androidx Fragment under the name the binding factory casts its context to.
 */
public abstract class ViewAdapter extends Fragment {
    public ViewAdapter() {
        super();
    }

    public ViewAdapter(int contentLayoutId) {
        super(contentLayoutId);
    }
}
