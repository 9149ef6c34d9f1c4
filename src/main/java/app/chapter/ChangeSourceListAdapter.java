package app.chapter;

import android.content.Context;

/** The change-source screen's list of the books the sources give (its rows open a source menu on a long click). */
public class ChangeSourceListAdapter extends ButtonAction {
    public ChangeSourceListAdapter(Context context, Object controller) {
        super(context, controller, 3);
    }
}
