package app.replacerule;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.Continuation;
import app.coroutines.core.BooleanChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.callback.PendingValue;
import app.lang.UnitValue;
import app.ui.replace.ReplaceRuleFragment;

import java.util.List;

/**
 * Flow collectors for ReplaceRuleFragment. Variant 0 replaces the host's list
 * with each emitted list and notifies the host. The other variant hands each
 * emitted list to the host's adapter, sets an OK result from the second
 * emission on, and then waits 100 ms.
 */
public final class ReplaceRuleListUpdater implements PendingValue {

    public final int kind;
    public final ReplaceRuleFragment host;

    public ReplaceRuleListUpdater(ReplaceRuleFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                List newRules = (List) value;
                ReplaceRuleFragment fragment = this.host;
                // Clearing and refilling keeps the same list instance; if newRules is ruleList
                // itself, it ends up empty.
                fragment.ruleList.clear();
                fragment.ruleList.addAll(newRules);
                fragment.notifyDataChanged();
                return UnitValue.INSTANCE;
            default:
                List draftItems = (List) value;
                ReplaceRuleFragment f = this.host;
                // hasResult stays false until the first emission is handled, so RESULT_OK is set
                // only from the second one on.
                if (f.hasResult) {
                    f.setResult(AppCompatActivity.RESULT_OK);
                }
                f.getAdapter().updateItems(draftItems, f.getAdapter().sortOrder, false);
                f.hasResult = true;
                // A suspended delay returns COROUTINE_SUSPENDED, which is passed up so the
                // collector resumes later; any other result becomes Unit.
                Object delayResult = BooleanChecks.delay(100L, completion);
                CoroutineSingletons delayHandle = CoroutineSingletons.COROUTINE_SUSPENDED;
                return delayResult != delayHandle ? UnitValue.INSTANCE : delayResult;
        }
    }
}
