/*
 * Forwards a dialog cancel to one of two handles on a SuspendingRepository, chosen by kind: 0
 * cancels its source listener, any other value cancels its task handle; a null handle makes the
 * cancel do nothing.
 */
package app.dispatch;

import listeners.SourceListener;
import listeners.TaskHandle;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final SuspendingRepository target;

    public CancelListener(SuspendingRepository suspendingRepository, int i) {
        this.kind = i;
        this.target = suspendingRepository;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                SuspendingRepository suspendingRepository = this.target;
                SourceListener sourceListener = suspendingRepository.sourceListener;
                if (sourceListener != null) {
                    sourceListener.cancel(null);
                    return;
                }
                return;
            // The handle is read from the repository when the cancel happens, not at construction,
            // so a handle assigned after this listener was built still gets cancelled.
            default:
                TaskHandle taskHandle = this.target.taskHandle;
                if (taskHandle != null) {
                    taskHandle.cancel(null);
                    return;
                }
                return;
        }
    }
}
