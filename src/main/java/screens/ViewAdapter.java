package screens;

import android.content.Context;

/**
 * The androidx Fragment under the name the binding factory casts its context to; a DialogFragment,
 * so the pages that are dialogs (the search scope) can be shown as one, the others sit in a container.
 */
public abstract class ViewAdapter extends androidx.fragment.app.DialogFragment {
    public ViewAdapter() {
        super();
    }

    public ViewAdapter(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** requireContext under the name the pages call. */
    public final Context OIo1() {
        return requireContext();
    }
}
