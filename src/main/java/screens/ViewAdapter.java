package screens;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The androidx Fragment under the name the binding factory casts its context to.
 */
public abstract class ViewAdapter extends OoIlI11OO.o1OooIo_2 {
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
