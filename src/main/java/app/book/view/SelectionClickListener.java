/*
 * Click handler for a SearchFragment, with kind choosing the action. Kind 0 calls onCloseClick.
 * Kind 1 shows a loading dialog and launches an OwnerSuspend on the fragment's ToastUtil. It then
 * attaches a completion action that wraps a DismissTask built for that dialog and fragment. Other
 * kinds flip the whole checks list together, then notify the result adapter and update the
 * fragment's state.
 */
package app.book.view;

import android.app.Dialog;
import android.view.View;

import actions.ActionTask;

import collections.EnumIndex;

import coroutine.ApplicationOwner;

import delay.DelayedAction;
import delay.DelayedJob;

import dialogs.LoadingDialog;

import dispatch.DismissTask;

import java.util.ArrayList;
import java.util.Iterator;

import properties.Cell;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFragment owner;

    public SelectionClickListener(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SearchFragment searchFragment = this.owner;
        switch (i) {
            case 0:
                Cell[] cellArr = SearchFragment.properties;
                searchFragment.onCloseClick();
                return;
            case 1:
                Cell[] cellArr2 = SearchFragment.properties;
                Dialog dialog = new LoadingDialog(searchFragment.getActivityContext());
                dialog.show();
                ToastUtil toastUtil = searchFragment.getToastUtil();
                DismissTask dismissTask = new DismissTask(dialog, 5, searchFragment);
                // The completion hook is set after launch and wraps the DismissTask built above,
                // which holds this dialog and fragment.
                DelayedJob delayedJob = ApplicationOwner.launch(toastUtil, null, null, new OwnerSuspend(toastUtil, null, 1), 31);
                ActionTask actionTask = new ActionTask(dismissTask, null, 3);
                delayedJob.onComplete = new DelayedAction(actionTask);
                return;
            default:
                Cell[] cellArr3 = SearchFragment.properties;
                // Toggle all: select everything unless everything is already selected.
                ArrayList arrayList = searchFragment.getToastUtil().checks;
                boolean z = true;
                // The scan stops at the first false. z stays true only when every entry is true,
                // and an empty list also leaves it true.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (!((Boolean) it.next()).booleanValue()) {
                        z = false;
                        break;
                    }
                }
                ArrayList arrayList2 = searchFragment.getToastUtil().checks;
                int i2 = 0;
                for (Object obj : arrayList2) {
                    int i3 = i2 + 1;
                    // i2 counts up from 0, so it can go negative only on int overflow, which
                    // throwIndexOverflow reports.
                    if (i2 < 0) {
                        EnumIndex.throwIndexOverflow();
                        throw null;
                    }
                    // Only entries that differ from the target !z are written. For example, [true,
                    // false, true] gives z false and target true, so only index 1 is set, while
                    // [true, true] gives target false and clears both.
                    if (((Boolean) obj).booleanValue() != (!z)) {
                        searchFragment.getToastUtil().checks.set(i2, Boolean.valueOf(!z));
                    }
                    i2 = i3;
                }
                ((ResultAdapter) searchFragment.adapter.getValue()).notifyDataChanged();
                searchFragment.updateState();
                return;
        }
    }
}
