/*
 * Wraps a boolean in a suspend block whose result is that boolean, boxed. invoke unboxes the flag
 * and calls create to build a fresh instance holding it, then runs that instance's invokeSuspend
 * with a unit resume value. invokeSuspend passes the resume value to AppSupport.throwOnFailure
 * before returning the stored flag. Variant 0 and every other variant follow the same steps and
 * give the same result.
 */
package app.reader;

import app.async.Completion;
import app.function.Dispatcher2;
import app.suspend.SuspendBlock;
import app.support.AppSupport;

/** Suspend block that returns the boolean it was created with. */
public final class BooleanCoroutine extends SuspendBlock implements Dispatcher2 {

    public final int variant;
    public boolean value;

    /**
     * The first argument and the completion go straight to the superclass; i2 only picks the
     * branch taken in each switch.
     */
    public BooleanCoroutine(int i, Completion completion, int i2) {
        super(i, completion);
        this.variant = i2;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        // The new instance keeps this one's variant class: 0 stays 0 and any other value, such as
        // 5, becomes 1.
        switch (this.variant) {
            case 0:
                BooleanCoroutine booleanCoroutine = new BooleanCoroutine(2, completion, 0);
                // A null or non-Boolean obj fails here on the cast or the unboxing.
                booleanCoroutine.value = ((Boolean) obj).booleanValue();
                return booleanCoroutine;
            default:
                BooleanCoroutine booleanCoroutine2 = new BooleanCoroutine(2, completion, 1);
                booleanCoroutine2.value = ((Boolean) obj).booleanValue();
                return booleanCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                boolean z = this.value;
                AppSupport.throwOnFailure(obj);
                return Boolean.valueOf(z);
            default:
                boolean z2 = this.value;
                AppSupport.throwOnFailure(obj);
                return Boolean.valueOf(z2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                boolean flag = ((Boolean) obj).booleanValue();
                // Runs invokeSuspend at once on the new instance, never on this one.
                return ((BooleanCoroutine) create(Boolean.valueOf(flag), (Completion) obj2)).invokeSuspend(Kotlin2.UnitValue.VALUE);
            default:
                boolean flag2 = ((Boolean) obj).booleanValue();
                return ((BooleanCoroutine) create(Boolean.valueOf(flag2), (Completion) obj2)).invokeSuspend(Kotlin2.UnitValue.VALUE);
        }
    }
}
