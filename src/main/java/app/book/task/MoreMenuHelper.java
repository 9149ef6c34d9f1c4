package app.book.task;

import android.content.Context;

import app.ui.binding.GroupDialogBinding;

/** The more menu of the group dialog: the dialog's views and the item the menu is bound to while it shows. */
public final class MoreMenuHelper {
    public final Context context;
    public final GroupDialogBinding binding;
    public final Presenter presenter;
    public final Object item;

    public MoreMenuHelper(Context context, GroupDialogBinding binding, Presenter presenter, Object item) {
        this.context = context;
        this.binding = binding;
        this.presenter = presenter;
        this.item = item;
    }

    /** Binds the menu's item to its views; unbind lets the item go when the menu closes. */
    public interface Presenter {
        void unbind(Object item);
    }
}
