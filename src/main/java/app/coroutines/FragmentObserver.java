package app.coroutines;

import android.view.View;
import app.book.actions.ValueObserver;

import java.util.Objects;

public final class FragmentObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public FragmentObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 forwards to a ValueObserver. Any other kind treats target as the dialog fragment.
        switch (this.kind) {
            case 0:
                ((ValueObserver) this.target).IIllIol(obj);
                return;
            default:
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) this.target;
                // Once a lifecycle owner is present, the fragment's view becomes the dialog's content
                if (owner != null && fragment.getShowsDialog()) {
                    View view = fragment.requireView();
                    // A view that already has a parent cannot also become dialog content.
                    if (view.getParent() != null) {
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    // With no dialog the view is left unattached.
                    if (fragment.getDialog() != null) {
                        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                            Objects.toString(fragment.getDialog());
                        }
                        fragment.getDialog().setContentView(view);
                    }
                }
                return;
        }
    }
}
