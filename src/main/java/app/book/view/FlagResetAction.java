/*
 * Closes its host dialog without either close option set, then returns the unit value, so every
 * call yields a non-null result.
 */
package app.book.view;

import base.UnitValue;
import dialogs.BaseDialog;
import dispatch.DispatchTask;
import props.PropertyRef;

public final class FlagResetAction implements DispatchTask {
    public final int index;
    public final FlagHost host;

    public FlagResetAction(FlagHost flagHost, int i) {
        this.index = i;
        this.host = flagHost;
    }

    @Override // dispatch.DispatchTask
    public final Object invoke() {
        BaseDialog dialog = this.host;
        // Both branches close the dialog in the same way, so the index given at construction does
        // not change the outcome.
        if (this.index != 0) {
            PropertyRef[] properties = FlagHost.properties;
            dialog.close(false, false);
            return UnitValue.INSTANCE;
        }
        PropertyRef[] properties = FlagHost.properties;
        dialog.close(false, false);
        return UnitValue.INSTANCE;
    }
}
