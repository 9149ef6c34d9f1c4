/*
 * Adapts one lifecycle Observer to two jobs chosen by kind. Kind 0 forwards each value to a
 * ValueObserver. Any other kind treats the value as an owner and, once it is non-null and the
 * fragment's oO1IoOo11 flag is set, passes the fragment's view to its IloI field through
 * setContentView.
 */
package app.coroutines;

import android.view.View;
import app.book.actions.ValueObserver;

import java.util.Objects;

public final class FragmentObserver implements androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final Object target;

    public FragmentObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((ValueObserver) this.target).IIllIol(obj);
                return;
            default:
                // A non-null value of another type fails this cast with a ClassCastException,
                // while null passes and skips the block below.
                lOllIooIl.lOO1l1Iloo_2 owner = (lOllIooIl.lOO1l1Iloo_2) obj;
                OoIlI11OO.IllloIoloO_2 fragment = (OoIlI11OO.IllloIoloO_2) this.target;
                // Once a lifecycle owner is present, the fragment's view becomes the dialog's content
                if (owner != null && fragment.oO1IoOo11) {
                    View view = fragment.Il1oO();
                    // A view that already has a parent cannot become content elsewhere, so that
                    // case is rejected with an exception.
                    if (view.getParent() != null) {
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    // If IloI is null, the view is left unattached and no error is raised.
                    if (fragment.IloI != null) {
                        if (OoIlI11OO.IlooIO_2.Ollo(3)) {
                            Objects.toString(fragment.IloI);
                        }
                        fragment.IloI.setContentView(view);
                    }
                }
                return;
        }
    }
}
