package OoIlI11OO;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/** androidx Fragment under this name (a DialogFragment, so a page can also be shown as a dialog): Il1oO is requireView, lOO1l1Iloo getString, lOlollIoo getLayoutInflater. */
public abstract class o1OooIo_2 extends DialogFragment {
    public o1OooIo_2() {
    }

    public o1OooIo_2(int layoutId) {
        super(layoutId);
    }

    public final View Il1oO() {
        return requireView();
    }

    public final String lOO1l1Iloo(int resId) {
        return getString(resId);
    }

    public final LayoutInflater lOlollIoo() {
        return getLayoutInflater();
    }
}
