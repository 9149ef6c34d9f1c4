package app.chapter;

import android.content.Context;

/** The change-source dialog's list of the books the sources give (its rows open a source menu on a long click). */
public class ChangeSourceAdapter extends ButtonAction {
    public ChangeSourceAdapter(Context context, Object controller) {
        super(context, controller, 2);
    }
}
