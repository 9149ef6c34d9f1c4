/*
 * Closes its host dialog without either close option set, then returns the unit value, so every
 * call yields a non-null result.
 */
package app.book.view;

import kotlin.Unit;
import dialogs.BaseDialog;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FlagResetAction implements Function0 {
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
            KProperty[] properties = FlagHost.properties;
            dialog.close(false, false);
            return Unit.INSTANCE;
        }
        KProperty[] properties = FlagHost.properties;
        dialog.close(false, false);
        return Unit.INSTANCE;
    }
}
