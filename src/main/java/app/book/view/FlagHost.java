/*
 * An empty dialog on BaseDialog: it has no delegated properties, and its view creation adds
 * nothing to the base setup.
 */
package app.book.view;

import android.view.View;

import dialogs.BaseDialog;
import props.PropertyRef;

/** The dialog FlagResetAction closes. */
public class FlagHost extends BaseDialog {
    public static final PropertyRef[] properties = new PropertyRef[0];

    public FlagHost() {
        super(0, false);
    }

    @Override
    public void onViewCreated(View view) {
    }
}
