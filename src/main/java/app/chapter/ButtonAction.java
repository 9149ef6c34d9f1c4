package app.chapter;

import android.content.Context;

import app.recycler.base.BaseDiffAdapter;

/** The change-source list's adapter: its rows and the dialog that shows them. */
public abstract class ButtonAction extends BaseDiffAdapter {
    public final Context context;
    public final Object controller;

    public ButtonAction(Context context, Object controller) {
        super(context);
        this.context = context;
        this.controller = controller;
    }

    /** The dialog, under the name the source menu uses. */
    public final Object getCallback() {
        return controller;
    }

    public final int getCount() {
        return getItemCount();
    }

    public final void updateIndex(int start, int count, Object payload) {
        notifyItemRangeChanged(start, count, payload);
    }
}
